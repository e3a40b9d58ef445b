/*
 * One provider class that builds either a StatusDispatcher or an ExtractionCoordinator, as kind
 * selects at construction. get resolves all eight providers in order and casts each result to its
 * slot's type, so the same positions mean different things for each kind.
 */
package app.delivery;

import android.content.Context;

import java.util.concurrent.Executor;

import internal.Provider;

/** Builds, from eight dependencies, what its kind selects. */
public final class EightDependencyFactory implements Provider<Object> {

  public final Provider<?> first;
  public final Provider<?> second;
  public final Provider<?> third;
  public final Provider<?> fourth;
  public final Provider<?> fifth;
  public final Provider<?> sixth;
  public final Provider<?> seventh;
  public final Provider<?> eighth;
  /**
   * A kind of 0 builds a StatusDispatcher and 1 an ExtractionCoordinator; any other value fails
   * only when get is called.
   */
  public final int kind;

  public EightDependencyFactory(
      Provider<?> first,
      Provider<?> second,
      Provider<?> third,
      Provider<?> fourth,
      Provider<?> fifth,
      Provider<?> sixth,
      Provider<?> seventh,
      Provider<?> eighth,
      int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // For kind 0, first is read as the Context and third as the ExtractionCoordinator. The
        // third provider must therefore yield one, such as a kind-1 instance of this class.
        return new StatusDispatcher(
            (Context) first.get(),
            (SessionTracker) second.get(),
            (ExtractionCoordinator) third.get(),
            (ModuleManager) fourth.get(),
            (DeliveryState) fifth.get(),
            (ListenerRegistry) sixth.get(),
            (Executor) seventh.get(),
            (Notifier) eighth.get());
      case 1:
        return new ExtractionCoordinator(
            (SessionTracker) first.get(),
            (ModuleManager) second.get(),
            (TransferHandler) third.get(),
            (StorageReader) fourth.get(),
            (StorageWriter) fifth.get(),
            (SliceProcessor) sixth.get(),
            (SliceVerifier) seventh.get(),
            (SessionCleanup) eighth.get());
      default:
        throw new AssertionError(kind);
    }
  }
}
