package deserialization;

import descriptors.ClassDescriptor;
import resolver.NameResolver;

/**
 * The container of deserialized members, with the names they refer to. Not the app's gazette
 * result of the same simple name.
 */
public final class PeriodicoInformacion {
    public final ClassDescriptor owner;
    public final NameResolver nameResolver;

    public PeriodicoInformacion(ClassDescriptor owner, NameResolver nameResolver) {
        this.owner = owner;
        this.nameResolver = nameResolver;
    }
}
