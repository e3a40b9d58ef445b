/*
 * Built by FourDependencyFactory with kind 1 and taken by many parts of the graph. Its final
 * fields keep the storage, manager, state and executor it was built with.
 */
package app.delivery;

import java.util.concurrent.Executor;

/** Tracks the delivery sessions. */
public final class SessionTracker {

  public final ModuleStorage storage;
  public final ModuleManager manager;
  public final DeliveryState state;
  public final Executor executor;

  public SessionTracker(
      ModuleStorage storage,
      ModuleManager manager,
      DeliveryState state,
      Executor executor) {
    this.storage = storage;
    this.manager = manager;
    this.state = state;
    this.executor = executor;
  }
}
