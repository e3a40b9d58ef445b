/*
 * Deferred producer of the annotation list for one proto message. invoke finds the proto container
 * of the context's containing declaration. When one exists, the components' annotation loader
 * reads annotations for the proto with the container source. With no container, or a null result
 * from the loader, the answer is Kotlin's shared empty list, so invoke never returns null.
 */
package deserialization;

import descriptors.DeclarationDescriptor;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import metadata.ProtoMessage;

public final class DeserializedAnnotationsLoader extends Lambda implements Function0 {
    public final DeserializationContext context;
    public final ProtoMessage proto;
    public final ContainerSource containerSource;

    @Override
    public final Object invoke() {
        List loaded;
        List annotations;
        DeserializationContext context = this.context;
        // A null container leaves nothing to load annotations against, and that branch skips the
        // loader entirely.
        ProtoContainer annotationsOwner = context.toContainer((DeclarationDescriptor) context.scope.containingDeclaration);
        if (annotationsOwner != null) {
            loaded = ((DeserializationComponents) this.context.scope.components).annotationLoader.loadAnnotations(annotationsOwner, this.proto, this.containerSource);
        } else {
            loaded = null;
        }
        if (loaded != null) {
            annotations = loaded;
        } else {
            annotations = EmptyList.INSTANCE;
        }
        return annotations;
    }

    public DeserializedAnnotationsLoader(DeserializationContext deserializationContext, ProtoMessage proto, ContainerSource containerSource) {
        super(0);
        this.context = deserializationContext;
        this.proto = proto;
        this.containerSource = containerSource;
    }
}
