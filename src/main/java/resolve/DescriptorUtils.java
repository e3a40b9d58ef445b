package resolve;

import descriptors.CallableDescriptor;
import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import names.FqName;

public final class DescriptorUtils {
    /** kotlin.Result: an inline class whose parameters get no mangled names. */
    public static final FqName EXCLUDED_FQ_NAME = new FqName("kotlin.Result");

    private DescriptorUtils() {
    }

    /** True for a local class, and for a callable declared in a function body or in a local class. */
    public static boolean isLocal(DeclarationDescriptor descriptor) {
        if (descriptor instanceof ClassDescriptor) {
            return ((ClassDescriptor) descriptor).getClassId().isLocal;
        }
        if (descriptor instanceof CallableDescriptor) {
            DeclarationDescriptor container = ((CallableDescriptor) descriptor).getContainingDeclaration();
            return container instanceof CallableDescriptor || isLocal(container);
        }
        return false;
    }
}
