package descriptors;

/** Where a deserialized declaration came from (a class file, a jar entry...). */
public interface SourceElement {
}
