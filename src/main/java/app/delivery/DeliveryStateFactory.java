/*
 * Stateless singleton provider whose get returns a new DeliveryState on every call.
 */
package app.delivery;

import internal.Provider;

/** Builds the {@link DeliveryState}. */
public enum DeliveryStateFactory implements Provider<DeliveryState> {
  INSTANCE;

  @Override
  public DeliveryState get() {
    return new DeliveryState();
  }
}
