package metadata;

/** In the order of the metadata format; mapping is by ordinal. */
public enum ProtoModality { FINAL, OPEN, ABSTRACT, SEALED }
