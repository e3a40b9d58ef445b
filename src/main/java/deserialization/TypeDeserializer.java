package deserialization;

/**
 * Deserializes the types of one declaration and resolves the classes they name.
 */
public final class TypeDeserializer {
    public final DeserializationScope scope;

    public TypeDeserializer(DeserializationScope scope) {
        this.scope = scope;
    }
}
