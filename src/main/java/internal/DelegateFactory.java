package internal;

/**
 * A placeholder that breaks a dependency cycle: it is handed out before the provider it stands for
 * exists, and its owner sets {@link #delegate} once, when that provider is built.
 */
public final class DelegateFactory<T> implements Provider<T> {

  public Provider<T> delegate;

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
