package descriptors;

import names.ClassId;
import types.KotlinType;

public interface ClassDescriptor extends ClassifierDescriptor {
    ClassId getClassId();

    default boolean isInterface() {
        return false;
    }

    /** The underlying type of an inline (value) class; null for any other class. */
    default KotlinType getInlineClassRepresentation() {
        return null;
    }
}
