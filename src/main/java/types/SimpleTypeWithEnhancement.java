package types;

public final class SimpleTypeWithEnhancement extends SimpleType implements TypeWithEnhancement {
    public final SimpleType origin;
    private final KotlinType enhancement;

    public SimpleTypeWithEnhancement(SimpleType origin, KotlinType enhancement) {
        super(origin.getConstructor(), origin.getArguments(), origin.isMarkedNullable());
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public KotlinType getEnhancement() {
        return enhancement;
    }
}
