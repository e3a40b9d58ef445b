/*
 * Gathers the session, transfer, storage, slice and cleanup parts that extraction uses into final
 * fields set once. EightDependencyFactory with kind 1 builds it, and StatusDispatcher takes it as
 * a dependency.
 */
package app.delivery;

/** Coordinates the extraction of delivered modules. */
public final class ExtractionCoordinator {

  public final SessionTracker sessionTracker;
  public final ModuleManager manager;
  public final TransferHandler transferHandler;
  public final StorageReader storageReader;
  public final StorageWriter storageWriter;
  public final SliceProcessor sliceProcessor;
  public final SliceVerifier sliceVerifier;
  public final SessionCleanup sessionCleanup;

  /**
   * The parameter order matches the kind-1 branch of EightDependencyFactory.get, where first
   * through eighth map to these parameters left to right.
   */
  public ExtractionCoordinator(
      SessionTracker sessionTracker,
      ModuleManager manager,
      TransferHandler transferHandler,
      StorageReader storageReader,
      StorageWriter storageWriter,
      SliceProcessor sliceProcessor,
      SliceVerifier sliceVerifier,
      SessionCleanup sessionCleanup) {
    this.sessionTracker = sessionTracker;
    this.manager = manager;
    this.transferHandler = transferHandler;
    this.storageReader = storageReader;
    this.storageWriter = storageWriter;
    this.sliceProcessor = sliceProcessor;
    this.sliceVerifier = sliceVerifier;
    this.sessionCleanup = sessionCleanup;
  }
}
