package collections.wrap;

/** Something the items of a caller's Iterable can be read from. */
public interface IterableSource {
}
