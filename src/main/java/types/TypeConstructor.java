package types;

import descriptors.ClassifierDescriptor;

public interface TypeConstructor {
    /** The class or type parameter the type is built from; null for an error type. */
    ClassifierDescriptor getDeclarationDescriptor();
}
