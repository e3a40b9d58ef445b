package storage;

/** Handed in by the caller that owns the caches and locks the descriptors are computed under. */
public interface StorageManager {
    /** Called before a holder starts using the storage. */
    void prepare();
}
