/*
 * Singleton provider whose get returns a new, empty ListenerRegistry on every call.
 */
package app.delivery;

import internal.Provider;

/** Builds the {@link ListenerRegistry}. */
public enum ListenerRegistryFactory implements Provider<ListenerRegistry> {
  INSTANCE;

  @Override
  public ListenerRegistry get() {
    return new ListenerRegistry();
  }
}
