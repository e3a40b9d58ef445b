package metadata;

/** One class of a metadata file. */
public final class ProtoClass {
    /** Index of the class's qualified name in the file's name table. */
    public final int CLASS_NAME;

    public ProtoClass(int className) {
        this.CLASS_NAME = className;
    }
}
