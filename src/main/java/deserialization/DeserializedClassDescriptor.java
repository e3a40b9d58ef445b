package deserialization;

import descriptors.SourceElement;
import metadata.ProtoClass;
import resolver.ClassSource;
import resolver.NameResolver;

/** The data a class is deserialized from: its proto, the names it refers to, and where it came from. */
public final class DeserializedClassDescriptor {
    public final NameResolver nameResolver;
    public final ProtoClass classProto;
    public final ClassSource classSource;
    public final SourceElement sourceElement;

    public DeserializedClassDescriptor(NameResolver nameResolver, ProtoClass classProto, ClassSource classSource, SourceElement sourceElement) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.classSource = classSource;
        this.sourceElement = sourceElement;
    }
}
