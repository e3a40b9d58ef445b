/*
 * Gathers the finished parts of the delivery graph into one object that does no work of its own;
 * every field is final and set once. DeliveryManagerFactory builds it, so the state and manager it
 * holds are whatever instances those providers return, which may be shared with other parts.
 */
package app.delivery;

import java.util.concurrent.Executor;

import background.BackgroundWorker;

/** The top of the delivery graph. */
public final class DeliveryManager {

  public final ModuleStorage storage;
  public final ModuleManager manager;
  public final StatusDispatcher dispatcher;
  public final ContextResource contextResource;
  public final SessionTracker sessionTracker;
  public final DeliveryState state;
  public final ListenerRegistry listenerRegistry;
  public final Executor executor;
  public final BackgroundWorker backgroundWorker;

  /**
   * The parameter types are all distinct, so an argument passed in the wrong order would not
   * compile.
   */
  public DeliveryManager(
      ModuleStorage storage,
      ModuleManager manager,
      StatusDispatcher dispatcher,
      ContextResource contextResource,
      SessionTracker sessionTracker,
      DeliveryState state,
      ListenerRegistry listenerRegistry,
      Executor executor,
      BackgroundWorker backgroundWorker) {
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
}
