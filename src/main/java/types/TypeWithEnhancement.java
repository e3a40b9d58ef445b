package types;

public interface TypeWithEnhancement {
    /** The type that nullability annotations on the Java side make of this one. */
    KotlinType getEnhancement();
}
