/*
 * Builds a DeliveryManager from nine providers, calling each provider's get once per build and
 * casting the result to the matching parameter type. The factory keeps no instance, so every get
 * call creates a new DeliveryManager. Whether its parts are shared depends on what each provider
 * returns.
 */
package app.delivery;

import java.util.concurrent.Executor;

import background.BackgroundWorker;
import internal.Provider;

/** Builds the {@link DeliveryManager}. */
public final class DeliveryManagerFactory implements Provider<DeliveryManager> {

  /**
   * These are wildcard providers, so their types are checked only by the casts in get. A wrong
   * provider fails there with ClassCastException, not at construction.
   */
  public final Provider<?> storage;
  public final Provider<?> manager;
  public final Provider<?> dispatcher;
  public final Provider<?> contextResource;
  public final Provider<?> sessionTracker;
  public final Provider<?> state;
  public final Provider<?> listenerRegistry;
  public final Provider<?> executor;
  public final Provider<?> backgroundWorker;

  public DeliveryManagerFactory(
      Provider<?> storage,
      Provider<?> manager,
      Provider<?> dispatcher,
      Provider<?> contextResource,
      Provider<?> sessionTracker,
      Provider<?> state,
      Provider<?> listenerRegistry,
      Provider<?> executor,
      Provider<?> backgroundWorker) {
    this.storage = storage;
    this.manager = manager;
    this.dispatcher = dispatcher;
    this.contextResource = contextResource;
    this.sessionTracker = sessionTracker;
    this.state = state;
    this.listenerRegistry = listenerRegistry;
    this.executor = executor;
    this.backgroundWorker = backgroundWorker;
  }

  @Override
  public DeliveryManager get() {
    return new DeliveryManager(
        (ModuleStorage) storage.get(),
        (ModuleManager) manager.get(),
        (StatusDispatcher) dispatcher.get(),
        (ContextResource) contextResource.get(),
        (SessionTracker) sessionTracker.get(),
        (DeliveryState) state.get(),
        (ListenerRegistry) listenerRegistry.get(),
        (Executor) executor.get(),
        (BackgroundWorker) backgroundWorker.get());
  }
}
