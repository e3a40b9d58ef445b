package sources;

/** A source together with a value already known for it (null when none is). */
public final class SourceWrapper<T> implements WrappedSource<T> {
    public final Source<T> source;
    public final T value;

    public SourceWrapper(Source<T> source, T value) {
        this.source = source;
        this.value = value;
    }
}
