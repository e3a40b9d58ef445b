package deserialization;

/**
 * Deserializes the types of one declaration and resolves the classes they name. Not the app's
 * latest-publication result of the same simple name.
 */
public final class PeriodicoUltimaPublicacion {
    public final DeserializationScope scope;

    public PeriodicoUltimaPublicacion(DeserializationScope scope) {
        this.scope = scope;
    }
}
