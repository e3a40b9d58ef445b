package app.delivery;

/** Writes to the module storage. */
public final class StorageWriter {

  public final ModuleStorage storage;

  public StorageWriter(ModuleStorage storage) {
    this.storage = storage;
  }
}
