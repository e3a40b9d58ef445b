package deserialization;

import descriptors.ClassDescriptor;
import resolver.NameResolver;

/**
 * The container of deserialized members, with the names they refer to.
 */
public final class ProtoContainer {
    public final ClassDescriptor owner;
    public final NameResolver nameResolver;

    public ProtoContainer(ClassDescriptor owner, NameResolver nameResolver) {
        this.owner = owner;
        this.nameResolver = nameResolver;
    }
}
