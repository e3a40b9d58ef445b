/*
 * Exposes a DeliveryModule's context as a Provider; each get returns that same context object.
 */
package app.delivery;

import android.content.Context;

import internal.Provider;

/** Provides the context of a {@link DeliveryModule}. */
public final class ModuleContextProvider implements Provider<Context> {

  public final DeliveryModule module;

  public ModuleContextProvider(DeliveryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return module.context;
  }
}
