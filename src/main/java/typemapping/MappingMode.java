package typemapping;

/** DEFAULT writes non-null primitives as JVM primitives; GENERIC_ARGUMENT (an array's element) boxes them. */
public enum MappingMode { DEFAULT, GENERIC_ARGUMENT }
