package deserialization;

import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;

/** Deserializes the members of one declaration. */
public final class DeserializationContext {
    public final DeserializationScope scope;

    public DeserializationContext(DeserializationScope scope) {
        this.scope = scope;
    }

    /** A class holds members as a container; any other declaration gives null. */
    public ProtoContainer toContainer(DeclarationDescriptor declaration) {
        return declaration instanceof ClassDescriptor ? new ProtoContainer((ClassDescriptor) declaration, scope.nameResolver) : null;
    }
}
