package descriptors;

public interface CallableDescriptor extends DeclarationDescriptor {
    DeclarationDescriptor getContainingDeclaration();

    /** The declaration this one was copied or substituted from; itself when it is the original. */
    CallableDescriptor getOriginal();
}
