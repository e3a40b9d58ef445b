package descriptors;

/** A class or a type parameter: what a type is built from. */
public interface ClassifierDescriptor extends DeclarationDescriptor {
}
