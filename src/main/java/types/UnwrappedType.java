package types;

/** A type that is simple or flexible itself, not a wrapper around another. */
public abstract class UnwrappedType extends KotlinType {
}
