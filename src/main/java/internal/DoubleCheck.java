package internal;

/**
 * A scoped provider: asks the wrapped provider once, with double-checked locking, and hands out
 * that same instance ever after.
 */
public final class DoubleCheck<T> implements Provider<T> {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = result;
          // The wrapped provider is not needed again.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
