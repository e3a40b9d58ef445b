/*
 * Recognizes kotlin.Unit by taking the class a type is built from and comparing its fully
 * qualified name. A type built from a type parameter gives false, because its classifier is not a
 * ClassDescriptor.
 */
package builtins;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptorutil.Descriptors;
import names.FqName;
import types.KotlinType;

public final class BuiltIns {
    private static final FqName UNIT = new FqName("kotlin.Unit");

    private BuiltIns() {
    }

    /** True for a type built from kotlin.Unit, nullable or not. */
    public static boolean isUnit(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof ClassDescriptor && UNIT.equals(Descriptors.getFqNameSafe((ClassDescriptor) classifier));
    }
}
