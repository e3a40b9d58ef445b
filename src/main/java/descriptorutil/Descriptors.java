package descriptorutil;

import descriptors.ClassDescriptor;
import names.FqName;

public final class Descriptors {
    private Descriptors() {
    }

    /** The class's dotted name with its package, such as "kotlin.collections.Map.Entry". */
    public static FqName getFqNameSafe(ClassDescriptor classDescriptor) {
        return classDescriptor.getClassId().asSingleFqName();
    }
}
