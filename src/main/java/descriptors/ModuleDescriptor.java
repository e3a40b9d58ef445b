package descriptors;

import deserialization.ClassDataFinder;
import java.util.List;

/** A module seen through the class data of itself and of the modules it depends on. */
public final class ModuleDescriptor {
    /** This module's finder first, then its dependencies', in search order. */
    public final List<ClassDataFinder> classDataFinders;

    public ModuleDescriptor(List<ClassDataFinder> classDataFinders) {
        this.classDataFinders = classDataFinders;
    }
}
