/*
 * Copies the bounds of an existing flexible type and keeps the enhanced type beside them, so it
 * still answers as the origin's lower bound.
 */
package types;

public final class FlexibleTypeWithEnhancement extends FlexibleType implements TypeWithEnhancement {
    private final KotlinType enhancement;

    public FlexibleTypeWithEnhancement(FlexibleType origin, KotlinType enhancement) {
        super(origin.lowerBound, origin.upperBound);
        this.enhancement = enhancement;
    }

    @Override
    public KotlinType getEnhancement() {
        return enhancement;
    }
}
