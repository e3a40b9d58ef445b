/*
 * Holds the storage, manager, session tracker, executor, shared state and background worker, all
 * final. SixDependencyFactory with kind 1 builds it, and ExtractionCoordinator takes it as its
 * sixth part.
 */
package app.delivery;

import java.util.concurrent.Executor;

import background.BackgroundWorker;

/** Processes the delivered slices. */
public final class SliceProcessor {

  public final ModuleStorage storage;
  public final ModuleManager manager;
  public final SessionTracker sessionTracker;
  public final Executor executor;
  public final DeliveryState state;
  public final BackgroundWorker backgroundWorker;

  public SliceProcessor(
      ModuleStorage storage,
      ModuleManager manager,
      SessionTracker sessionTracker,
      Executor executor,
      DeliveryState state,
      BackgroundWorker backgroundWorker) {
    this.storage = storage;
    this.manager = manager;
    this.sessionTracker = sessionTracker;
    this.executor = executor;
    this.state = state;
    this.backgroundWorker = backgroundWorker;
  }
}
