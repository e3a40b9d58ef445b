/*
 * Holds the tracker, storage and slice source, each set once; an ExtractionCoordinator takes it as
 * its eighth part.
 */
package app.delivery;

/** Cleans up after finished sessions. */
public final class SessionCleanup {

  public final SessionTracker sessionTracker;
  public final ModuleStorage storage;
  public final SliceSource sliceSource;

  public SessionCleanup(
      SessionTracker sessionTracker,
      ModuleStorage storage,
      SliceSource sliceSource) {
    this.sessionTracker = sessionTracker;
    this.storage = storage;
    this.sliceSource = sliceSource;
  }
}
