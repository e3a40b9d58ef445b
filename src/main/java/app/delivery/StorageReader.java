package app.delivery;

/** Reads from the module storage. */
public final class StorageReader {

  public final ModuleStorage storage;

  public StorageReader(ModuleStorage storage) {
    this.storage = storage;
  }
}
