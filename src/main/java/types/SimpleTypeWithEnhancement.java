/*
 * Copies the constructor, arguments and nullability of an existing simple type and adds the
 * enhanced type, so mapping and nullability checks see the origin, not the enhancement.
 */
package types;

public final class SimpleTypeWithEnhancement extends SimpleType implements TypeWithEnhancement {
    private final KotlinType enhancement;

    public SimpleTypeWithEnhancement(SimpleType origin, KotlinType enhancement) {
        super(origin.getConstructor(), origin.getArguments(), origin.isMarkedNullable());
        this.enhancement = enhancement;
    }

    @Override
    public KotlinType getEnhancement() {
        return enhancement;
    }
}
