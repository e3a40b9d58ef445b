package app.delivery;

import java.util.Arrays;
import java.util.zip.ZipEntry;

/** Collects the bytes of a ZIP local file header that may arrive in several pieces. */
public final class ZipLocalHeaderReader {

  public byte[] buffer = new byte[4096];
  public int filled;

  public long signature;
  public boolean malformed;
  public int headerLength;
  public int nameLength;

  public long compressedSize;
  public int compressionMethod;
  public String entryName;

  public ZipLocalHeaderReader() {
    reset();
  }

  // Consume as many bytes from the source buffer as possible and return the number of bytes
  // consumed. Returns -1 if this invocation didn't complete the local header. In order to consume
  // the entire length of 'from', invoke this in a loop until there are no more bytes to be
  // consumed.
  public final int readInto(byte[] from, int start, int length) {
    // The first step collects the fixed 30-byte part. A return of -1 means all of length was
    // copied and more input is still needed.
    int headerProgress = fillTo(30, from, start, length);
    if (headerProgress == -1) return -1;

    // The signature starts at -1 for each entry, so the fixed fields are parsed once per header.
    if (signature == -1) {
      signature = ZipBytes.readUnsignedInt(buffer, 0);
      // Local file header signature.
      if (signature == ZipEntry.LOCSIG) {
        malformed = false;
        // These offsets follow the ZIP local file header layout: method at 8, compressed size at
        // 18, name length at 26 and extra length at 28.
        compressedSize = ZipBytes.readUnsignedInt(buffer, 18);
        compressionMethod = ZipBytes.readUnsignedShort(buffer, 8);
        nameLength = ZipBytes.readUnsignedShort(buffer, 26);
        int extraLength = ZipBytes.readUnsignedShort(buffer, 28);
        // For example, a 10-byte name and a 4-byte extra field give 30 + 10 + 4 = 44.
        headerLength = 30 + nameLength + extraLength;
        // The buffer grows by doubling and keeps the bytes already filled. For example, a
        // 5000-byte header with a 4096-byte buffer grows it to 8192.
        if (buffer.length < headerLength) {
          int nextLength = buffer.length;
          while (nextLength < headerLength) {
            nextLength += nextLength;
          }
          buffer = Arrays.copyOf(buffer, nextLength);
        }
      } else {
        // headerLength stays 30, so only the fixed part is collected for a bad signature.
        malformed = true;
      }
    }

    // If the fixed part was completed in an earlier call, headerProgress is 0 and reading
    // continues at start.
    int nameProgress = fillTo(headerLength, from, start + headerProgress, length - headerProgress);
    if (nameProgress == -1) {
      return -1;
    }

    if (!malformed && entryName == null) {
      // The name is decoded with the platform default charset.
      entryName = new String(buffer, 30, nameLength);
    }

    return headerProgress + nameProgress;
  }

  public final ZipEntryInfo buildEntry() {
    // A partial header is reported with the flag set, and the state is kept so later input can
    // complete it.
    if (filled < headerLength) {
      return new ZipEntryInfo(
          entryName, compressedSize, compressionMethod, true, malformed, Arrays.copyOf(buffer, filled));
    }
    ZipEntryInfo ret =
        new ZipEntryInfo(
            entryName,
            compressedSize,
            compressionMethod,
            false,
            malformed,
            Arrays.copyOf(buffer, headerLength));
    reset();
    return ret;
  }

  public final int fillTo(int target, byte[] source, int start, int length) {
    if (filled >= target) {
      return 0;
    }

    // For example, with 20 of 30 bytes filled and 50 available, 10 bytes are copied.
    int progress = Math.min(length, target - filled);
    System.arraycopy(source, start, buffer, filled, progress);
    filled += progress;

    return filled < target ? -1 : progress;
  }

  public final void reset() {
    filled = 0;
    // Starting at 30 makes the first fillTo target only the fixed part.
    headerLength = 30;

    signature = -1;
    nameLength = -1;
    compressedSize = -1;
    compressionMethod = -1;

    entryName = null;
    malformed = false;
  }
}
