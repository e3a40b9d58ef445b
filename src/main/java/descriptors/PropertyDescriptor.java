package descriptors;

public interface PropertyDescriptor {
    /** Null for a property read straight from a Java field. */
    AccessorDescriptor getGetter();
}
