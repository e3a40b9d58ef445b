/*
 * Final holder for the parts that status dispatch uses, built by EightDependencyFactory with kind
 * 0. DeliveryConnection and TransferHandler receive it only through a provider, because it takes a
 * ModuleManager and an ExtractionCoordinator that are built from them.
 */
package app.delivery;

import android.content.Context;

import java.util.concurrent.Executor;

/** Dispatches the status of the sessions to the listeners. */
public final class StatusDispatcher {

  public final Context context;
  public final SessionTracker sessionTracker;
  public final ExtractionCoordinator coordinator;
  public final ModuleManager manager;
  public final DeliveryState state;
  public final ListenerRegistry listenerRegistry;
  public final Executor executor;
  public final Notifier notifier;

  public StatusDispatcher(
      Context context,
      SessionTracker sessionTracker,
      ExtractionCoordinator coordinator,
      ModuleManager manager,
      DeliveryState state,
      ListenerRegistry listenerRegistry,
      Executor executor,
      Notifier notifier) {
    this.context = context;
    this.sessionTracker = sessionTracker;
    this.coordinator = coordinator;
    this.manager = manager;
    this.state = state;
    this.listenerRegistry = listenerRegistry;
    this.executor = executor;
    this.notifier = notifier;
  }
}
