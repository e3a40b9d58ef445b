/*
 * Holds the context and DeliverySettings; SingleDependencyFactory passes it to both StorageWriter
 * and StorageReader.
 */
package app.delivery;

import android.content.Context;

/** Where delivered modules are kept. */
public final class ModuleStorage {

  public final Context context;
  public final DeliverySettings settings;

  public ModuleStorage(Context context, DeliverySettings settings) {
    this.context = context;
    this.settings = settings;
  }
}
