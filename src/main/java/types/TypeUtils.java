/*
 * Reports nullability from the '?' mark alone, not from bounds or enhancement.
 */
package types;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static boolean isNullable(KotlinType type) {
        return type.isMarkedNullable();
    }
}
