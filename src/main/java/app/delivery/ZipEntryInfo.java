package app.delivery;

/** A ZIP local file header as read by {@link ZipLocalHeaderReader}, with the bytes read of it. */
public final class ZipEntryInfo {

  public final String name;
  public final long compressedSize;
  public final int compressionMethod;
  public final boolean partial;
  public final boolean malformed;
  public final byte[] headerBytes;

  public ZipEntryInfo(
      String name,
      long compressedSize,
      int compressionMethod,
      boolean partial,
      boolean malformed,
      byte[] headerBytes) {
    this.name = name;
    this.compressedSize = compressedSize;
    this.compressionMethod = compressionMethod;
    this.partial = partial;
    this.malformed = malformed;
    this.headerBytes = headerBytes;
  }
}
