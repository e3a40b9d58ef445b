package metadata;

/** In the order of the metadata format; mapping is by ordinal. */
public enum ProtoVisibility { INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL }
