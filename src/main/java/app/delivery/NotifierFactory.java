/*
 * Singleton provider; each get returns a new Notifier.
 */
package app.delivery;

import internal.Provider;

/** Builds the {@link Notifier}. */
public enum NotifierFactory implements Provider<Notifier> {
  INSTANCE;

  @Override
  public Notifier get() {
    return new Notifier();
  }
}
