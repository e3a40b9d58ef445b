/*
 * Marker type for a source paired with a value; SourceWrapper implements it, and it declares no
 * methods.
 */
package sources;

public interface WrappedSource<T> {
}
