package deserialization;

import names.ClassId;

public interface ClassDataFinder {
    /** The class data for classId, or null when this finder does not hold it. */
    DeserializedClassDescriptor findClass(ClassId classId);
}
