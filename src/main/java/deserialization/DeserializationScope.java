package deserialization;

import descriptors.DeclarationDescriptor;
import resolver.NameResolver;

/** What the deserializers of one declaration share: its names, the components and the declaration itself. */
public final class DeserializationScope {
    public final NameResolver nameResolver;
    public final DeserializationComponents components;
    public final DeclarationDescriptor containingDeclaration;

    public DeserializationScope(NameResolver nameResolver, DeserializationComponents components, DeclarationDescriptor containingDeclaration) {
        this.nameResolver = nameResolver;
        this.components = components;
        this.containingDeclaration = containingDeclaration;
    }
}
