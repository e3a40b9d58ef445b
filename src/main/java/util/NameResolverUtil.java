/*
 * Splits a name-table entry at its last '/': "a/b/C.D" gives package a.b and relative name C.D.
 * With no '/', lastIndexOf gives -1, so the package is empty and the whole string is the class
 * name.
 */
package util;

import names.ClassId;
import names.FqName;
import resolver.NameResolver;

/** Resolves class ids from a metadata file's name table. */
public final class NameResolverUtil {
    private NameResolverUtil() {
    }

    public static ClassId getClassId(NameResolver nameResolver, int index) {
        String qualified = nameResolver.getQualifiedClassName(index);
        int slash = qualified.lastIndexOf('/');
        String packageName = slash < 0 ? "" : qualified.substring(0, slash).replace('/', '.');
        return new ClassId(new FqName(packageName), new FqName(qualified.substring(slash + 1)), nameResolver.isLocalClassName(index));
    }
}
