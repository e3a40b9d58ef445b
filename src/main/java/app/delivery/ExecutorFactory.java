package app.delivery;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import internal.Provider;

/** Builds the executor that runs the delivery work off the caller's thread. */
public enum ExecutorFactory implements Provider<Executor> {
  INSTANCE;

  @Override
  public Executor get() {
    return Executors.newSingleThreadExecutor();
  }
}
