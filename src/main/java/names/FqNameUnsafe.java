package names;

/** A dotted fully qualified name that may hold special segments. */
public final class FqNameUnsafe {
    private final String fqName;

    public FqNameUnsafe(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }
}
