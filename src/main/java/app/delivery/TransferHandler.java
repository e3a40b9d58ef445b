package app.delivery;

import internal.Provider;

/**
 * Handles chunk transfers. It holds the dispatcher's provider, since the dispatcher is built
 * after it (the dispatcher needs the coordinator, which needs this handler).
 */
public final class TransferHandler {

  public final ModuleStorage storage;
  public final ModuleManager manager;
  public final Provider<StatusDispatcher> dispatcher;
  public final DeliveryState state;

  public TransferHandler(
      ModuleStorage storage,
      ModuleManager manager,
      Provider<StatusDispatcher> dispatcher,
      DeliveryState state) {
    this.storage = storage;
    this.manager = manager;
    this.dispatcher = dispatcher;
    this.state = state;
  }
}
