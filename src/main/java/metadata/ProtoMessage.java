package metadata;

/** A member's message in a metadata file (a function, property or constructor). */
public interface ProtoMessage {
}
