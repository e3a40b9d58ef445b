package metadata;

/** In the order of the metadata format; mapping is by ordinal. */
public enum MemberKind { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
