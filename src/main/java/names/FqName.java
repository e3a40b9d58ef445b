/*
 * Wraps an FqNameUnsafe and compares by its string, so two FqNames built from the same text are
 * equal and hash alike, which ClassId's equals and hashCode depend on.
 */
package names;

/** A dotted fully qualified name such as "kotlin.collections.List"; the root is "". */
public final class FqName {
    private final FqNameUnsafe fqName;

    public FqName(String fqName) {
        this.fqName = new FqNameUnsafe(fqName);
    }

    public String asString() {
        return fqName.asString();
    }

    public FqNameUnsafe toUnsafe() {
        return fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).asString().equals(asString());
    }

    @Override
    public int hashCode() {
        return asString().hashCode();
    }
}
