/*
 * Builds the delivery dependency graph from a DeliveryModule over the Robolectric application and
 * checks its wiring. Repeated provider calls must give the same DeliveryManager, and collaborators
 * reached through different paths must be the same objects. The two deferred references must
 * resolve to the dispatcher built after them.
 */
package app.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeliveryComponentTest {

  @Test
  public void buildsTheGraphWithOneInstancePerScopedProvider() {
    Context context = RuntimeEnvironment.getApplication();
    DeliveryComponent component = new DeliveryComponent(new DeliveryModule(context));

    DeliveryManager manager = component.deliveryManagerProvider.get();

    // A second call to the provider must return the cached instance, not a new graph.
    assertSame(manager, component.deliveryManagerProvider.get());
    assertSame(component.managerProvider.get(), manager.manager);
    assertSame(component.dispatcherProvider.get(), manager.dispatcher);
    assertSame(component.serviceClientProvider.get(), manager.manager.serviceClient);
    assertSame(manager.sessionTracker, manager.dispatcher.sessionTracker);
    assertSame(manager.manager, manager.sessionTracker.manager);
    assertSame(manager.storage, manager.dispatcher.coordinator.sliceVerifier.storage);
    // The two placeholders reach the instances built after them.
    assertSame(manager.dispatcher, manager.manager.connection.dispatcher.get());
    assertSame(manager.dispatcher, manager.dispatcher.coordinator.transferHandler.dispatcher.get());
    // The connection takes its package name from the context given to the module.
    assertEquals(context.getPackageName(), manager.manager.connection.packageName);
  }
}
