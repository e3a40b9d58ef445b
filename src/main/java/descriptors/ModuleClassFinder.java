package descriptors;

import deserialization.ClassDataFinder;
import deserialization.DeserializedClassDescriptor;
import names.ClassId;

public final class ModuleClassFinder {
    private ModuleClassFinder() {
    }

    /** The class data of the first module in search order that holds the class, or null. */
    public static DeserializedClassDescriptor findClassAcrossModules(ModuleDescriptor module, ClassId classId) {
        for (ClassDataFinder finder : module.classDataFinders) {
            DeserializedClassDescriptor found = finder.findClass(classId);
            if (found != null) return found;
        }
        return null;
    }
}
