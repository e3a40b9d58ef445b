/*
 * Builds a TransferHandler or a SessionTracker from four providers, as kind selects. Every
 * provider is resolved on each get except the third for kind 0. That one stays unresolved because
 * StatusDispatcher takes an ExtractionCoordinator, which takes this TransferHandler.
 */
package app.delivery;

import java.util.concurrent.Executor;

import internal.Provider;

/** Builds, from four dependencies, what its kind selects. */
public final class FourDependencyFactory implements Provider<Object> {

  public final Provider<?> first;
  public final Provider<?> second;
  public final Provider<?> third;
  public final Provider<?> fourth;
  /**
   * A kind of 0 builds a TransferHandler and 1 a SessionTracker; other values throw AssertionError
   * from get.
   */
  public final int kind;

  public FourDependencyFactory(
      Provider<?> first, Provider<?> second, Provider<?> third, Provider<?> fourth, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.kind = kind;
  }

  /**
   * The suppression covers the Provider<StatusDispatcher> cast, which erasure leaves unchecked at
   * runtime, so a wrong provider fails only where its result is later used.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    switch (kind) {
      case 0:
        // The dispatcher is handed on as its provider: it is built after the transfer handler.
        return new TransferHandler(
            (ModuleStorage) first.get(),
            (ModuleManager) second.get(),
            (Provider<StatusDispatcher>) third,
            (DeliveryState) fourth.get());
      case 1:
        return new SessionTracker(
            (ModuleStorage) first.get(),
            (ModuleManager) second.get(),
            (DeliveryState) third.get(),
            (Executor) fourth.get());
      default:
        throw new AssertionError(kind);
    }
  }
}
