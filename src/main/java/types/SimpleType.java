/*
 * Holds the constructor, arguments and nullability exactly as passed and returns them unchanged.
 * The argument list is kept by reference, so changing the passed list changes the type.
 */
package types;

import java.util.List;

/** A classifier with its type arguments, nullable or not: {@code List<String>?}. */
public class SimpleType extends UnwrappedType {
    private final TypeConstructor constructor;
    private final List<KotlinType> arguments;
    private final boolean markedNullable;

    public SimpleType(TypeConstructor constructor, List<KotlinType> arguments, boolean markedNullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<KotlinType> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        // TypeUtils.isNullable and the boxing choice in mapType read this flag.
        return markedNullable;
    }
}
