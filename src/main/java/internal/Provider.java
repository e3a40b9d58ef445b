package internal;

/** Supplies an instance of {@code T}; every node of the delivery graph is reached through one. */
public interface Provider<T> {

  T get();
}
