/*
 * Builds one of four delivery objects on each get call, chosen by kind 0 to 3: a
 * ModuleServiceClient, a ModuleStorage, a SliceVerifier or a DeliveryEntryPoint. The two providers
 * are read again on every call, and their results are cast to the constructor's types. Kind 3
 * takes the Context from the second provider, not the first.
 */
package app.delivery;

import android.content.Context;

import internal.Provider;

/** Builds, from two dependencies, what its kind selects. */
public final class TwoDependencyFactory implements Provider<Object> {

  public final Provider<?> first;
  public final Provider<?> second;
  public final int kind;

  public TwoDependencyFactory(Provider<?> first, Provider<?> second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return new ModuleServiceClient((Context) first.get(), (DeliveryState) second.get());
      case 1:
        return new ModuleStorage((Context) first.get(), (DeliverySettings) second.get());
      case 2:
        return new SliceVerifier((ModuleStorage) first.get(), (ModuleManager) second.get());
      case 3:
        return new DeliveryEntryPoint((DeliveryManager) first.get(), (Context) second.get());
      // Kinds outside 0 to 3 end in an AssertionError that carries the kind.
      default:
        throw new AssertionError(kind);
    }
  }
}
