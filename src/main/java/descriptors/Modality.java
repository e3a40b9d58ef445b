/*
 * Four modality constants, FINAL, OPEN, ABSTRACT and SEALED, with no other data.
 */
package descriptors;

public enum Modality { FINAL, OPEN, ABSTRACT, SEALED }
