package types;

import descriptors.ClassDescriptor;
import java.util.List;
import storage.StorageManager;

/** The constructor of the types built from one class; subclasses say what its supertypes are. */
public abstract class ClassTypeConstructor implements TypeConstructor {
    private final ClassDescriptor classDescriptor;

    protected ClassTypeConstructor(StorageManager storageManager, ClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    public ClassDescriptor getClassDescriptor() {
        return classDescriptor;
    }

    @Override
    public ClassDescriptor getDeclarationDescriptor() {
        return classDescriptor;
    }

    public abstract List<KotlinType> computeSupertypes();
}
