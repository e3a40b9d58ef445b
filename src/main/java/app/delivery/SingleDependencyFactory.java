/*
 * Builds one of six results from a single provider, as kind selects. Kinds 5 to 7, and any value
 * outside the handled cases, throw AssertionError when get runs.
 */
package app.delivery;

import android.content.Context;

import internal.Provider;

/** Builds, from one dependency, what its kind selects. */
public final class SingleDependencyFactory implements Provider<Object> {

  public final Provider<?> dependency;
  /**
   * Kind 4 returns a bare String, so its consumer must cast the result to String, as
   * SixDependencyFactory does with its first provider for kind 0.
   */
  public final int kind;

  public SingleDependencyFactory(Provider<?> dependency, int kind) {
    this.dependency = dependency;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return new SliceSource((ModuleManager) dependency.get());
      case 1:
        return new StorageWriter((ModuleStorage) dependency.get());
      case 2:
        return new DeliverySettings((Context) dependency.get());
      case 3:
        return new StorageReader((ModuleStorage) dependency.get());
      case 4:
        // The string of the context is its package name.
        return ((Context) dependency.get()).getPackageName();
      case 8:
        return new ContextResource((Context) dependency.get());
      default:
        throw new AssertionError(kind);
    }
  }
}
