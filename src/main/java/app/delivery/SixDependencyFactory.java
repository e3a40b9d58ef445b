/*
 * Builds either a DeliveryConnection or a SliceProcessor from six providers, as kind selects. For
 * kind 0 the second provider is stored unresolved, which breaks a cycle: StatusDispatcher takes a
 * ModuleManager, and ModuleManager takes this DeliveryConnection. For kind 1, all six providers
 * are resolved at once.
 */
package app.delivery;

import android.content.Context;

import java.util.concurrent.Executor;

import background.BackgroundWorker;
import internal.Provider;

/** Builds, from six dependencies, what its kind selects. */
public final class SixDependencyFactory implements Provider<Object> {

  public final Provider<?> first;
  public final Provider<?> second;
  public final Provider<?> third;
  public final Provider<?> fourth;
  public final Provider<?> fifth;
  public final Provider<?> sixth;
  /**
   * A kind of 0 builds a DeliveryConnection and 1 a SliceProcessor; any other value throws
   * AssertionError in get.
   */
  public final int kind;

  public SixDependencyFactory(
      Provider<?> first,
      Provider<?> second,
      Provider<?> third,
      Provider<?> fourth,
      Provider<?> fifth,
      Provider<?> sixth,
      int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.kind = kind;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    switch (kind) {
      // first is cast to String, matching the package name that SingleDependencyFactory produces
      // for kind 4.
      case 0:
        // The dispatcher is handed on as its provider: it is built after the connection.
        return new DeliveryConnection(
            (String) first.get(),
            (Provider<StatusDispatcher>) second,
            (DeliveryState) third.get(),
            (Context) fourth.get(),
            (DeliverySettings) fifth.get(),
            (Executor) sixth.get());
      case 1:
        return new SliceProcessor(
            (ModuleStorage) first.get(),
            (ModuleManager) second.get(),
            (SessionTracker) third.get(),
            (Executor) fourth.get(),
            (DeliveryState) fifth.get(),
            (BackgroundWorker) sixth.get());
      default:
        throw new AssertionError(kind);
    }
  }
}
