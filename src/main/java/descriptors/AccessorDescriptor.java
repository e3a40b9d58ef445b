package descriptors;

/** A property's getter or setter. */
public interface AccessorDescriptor extends FunctionDescriptor {
}
