/*
 * Builds one of two delivery objects on each get call, chosen by kind: kind 0 makes a
 * SessionCleanup from a tracker, storage and slice source, and kind 1 makes a ModuleManager from a
 * context, service client and connection. Every call reads the three providers again and builds a
 * new object.
 */
package app.delivery;

import android.content.Context;

import internal.Provider;

/** Builds, from three dependencies, what its kind selects. */
public final class ThreeDependencyFactory implements Provider<Object> {

  public final Provider<?> first;
  public final Provider<?> second;
  public final Provider<?> third;
  public final int kind;

  public ThreeDependencyFactory(
      Provider<?> first, Provider<?> second, Provider<?> third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return new SessionCleanup(
            (SessionTracker) first.get(), (ModuleStorage) second.get(), (SliceSource) third.get());
      case 1:
        return new ModuleManager(
            (Context) first.get(),
            (ModuleServiceClient) second.get(),
            (DeliveryConnection) third.get());
      // Any kind other than 0 or 1 is a wiring error, reported with the kind itself.
      default:
        throw new AssertionError(kind);
    }
  }
}
