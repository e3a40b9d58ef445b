package sources;

/** Something a value of type T is read from, handed in by the caller. */
public interface Source<T> {
}
