/*
 * Holds the storage and module manager, set once; ExtractionCoordinator takes it as its seventh
 * part.
 */
package app.delivery;

/** Verifies the delivered slices. */
public final class SliceVerifier {

  public final ModuleStorage storage;
  public final ModuleManager manager;

  public SliceVerifier(ModuleStorage storage, ModuleManager manager) {
    this.storage = storage;
    this.manager = manager;
  }
}
