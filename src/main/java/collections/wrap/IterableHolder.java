/*
 * Keeps the given iterable, cast unchecked to Iterable<Object>, and then calls
 * storageManager.prepare() once per construction.
 */
package collections.wrap;

import storage.StorageManager;

public final class IterableHolder implements IterableSource {
    public final Iterable<Object> items;

    public IterableHolder(StorageManager storageManager, Iterable<? extends Object> iterable) {
        this.items = (Iterable<Object>) iterable;
        storageManager.prepare();
    }
}
