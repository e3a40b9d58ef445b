package resolver;

/** The name table of one metadata file. */
public interface NameResolver {
    /** A qualified class name in the form "a/b/C.D": package segments split by '/', nested classes by '.'. */
    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
