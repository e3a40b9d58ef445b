/*
 * A stateless enum singleton provider that returns a new BackgroundWorker on each get call.
 */
package background;

import internal.Provider;

/** Builds the {@link BackgroundWorker}. */
public enum BackgroundWorkerFactory implements Provider<BackgroundWorker> {
  INSTANCE;

  @Override
  public BackgroundWorker get() {
    return new BackgroundWorker();
  }
}
