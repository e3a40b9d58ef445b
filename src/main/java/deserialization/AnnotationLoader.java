package deserialization;

import java.util.List;
import metadata.ProtoMessage;

/** Reads the annotations of a member from where its container was compiled to. */
public interface AnnotationLoader {
    /** May return null when nothing could be read. */
    List<?> loadAnnotations(ProtoContainer container, ProtoMessage proto, ContainerSource kind);
}
