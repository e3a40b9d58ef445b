/*
 * Little-endian readers that mask each byte with 0xFF, so sign extension never reaches the higher
 * bits.
 */
package app.delivery;

/** Reads the little-endian numbers of ZIP headers. */
public final class ZipBytes {

  private ZipBytes() {}

  public static long readUnsignedInt(byte[] bytes, int offset) {
    // The high short comes from offset+2; the long result keeps four 0xFF bytes positive, at
    // 4294967295.
    return (readUnsignedShort(bytes, offset + 2) & 0xFFFFL) << 16
        | readUnsignedShort(bytes, offset);
  }

  public static int readUnsignedShort(byte[] bytes, int offset) {
    return (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset] & 0xFF);
  }
}
