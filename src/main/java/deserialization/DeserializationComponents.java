package deserialization;

import descriptors.ModuleDescriptor;
import names.ClassId;

public final class DeserializationComponents {
    public final ModuleDescriptor module;
    /** Finds the data of classes deserialized here, local ones included. */
    public final ClassDataFinder classDataFinder;
    public final AnnotationLoader annotationLoader;

    public DeserializationComponents(ModuleDescriptor module, ClassDataFinder classDataFinder, AnnotationLoader annotationLoader) {
        this.module = module;
        this.classDataFinder = classDataFinder;
        this.annotationLoader = annotationLoader;
    }

    /** The class data of classId, or null when it is not here. */
    public DeserializedClassDescriptor deserializeClass(ClassId classId) {
        return classDataFinder.findClass(classId);
    }
}
