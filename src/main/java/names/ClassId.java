package names;

/**
 * A class named by its package and its dotted name inside the package ("Map.Entry" for a nested
 * class). Equal ids name the same class.
 */
public final class ClassId {
    public final FqName packageFqName;
    public final FqName relativeClassName;
    public final boolean isLocal;

    public ClassId(FqName packageFqName, FqName relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
    }

    public FqName asSingleFqName() {
        String pkg = packageFqName.asString();
        return pkg.isEmpty() ? relativeClassName : new FqName(pkg + "." + relativeClassName.asString());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassId)) return false;
        ClassId id = (ClassId) other;
        return id.isLocal == isLocal && id.packageFqName.equals(packageFqName) && id.relativeClassName.equals(relativeClassName);
    }

    @Override
    public int hashCode() {
        return (packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + (isLocal ? 1 : 0);
    }
}
