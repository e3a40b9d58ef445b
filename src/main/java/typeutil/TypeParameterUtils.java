/*
 * Picks one upper bound to stand for a type parameter: bounds are scanned in order, the first
 * class bound wins, and otherwise the first bound is used. With bounds (Comparable<T>, Number) it
 * returns Number; with only interfaces it returns the first.
 */
package typeutil;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import types.KotlinType;

public final class TypeParameterUtils {
    private TypeParameterUtils() {
    }

    /** The bound that a class (not an interface) gives, else the first bound. */
    public static KotlinType getRepresentativeUpperBound(TypeParameterDescriptor typeParameter) {
        for (KotlinType bound : typeParameter.getUpperBounds()) {
            ClassifierDescriptor classifier = bound.getConstructor().getDeclarationDescriptor();
            if (classifier instanceof ClassDescriptor && !((ClassDescriptor) classifier).isInterface()) {
                return bound;
            }
        }
        return typeParameter.getUpperBounds().get(0);
    }
}
