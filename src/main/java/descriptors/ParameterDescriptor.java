/*
 * Both receiver and value parameters share this type-only view.
 */
package descriptors;

import types.KotlinType;

public interface ParameterDescriptor {
    KotlinType getType();
}
