/*
 * Feeds a zip local file header to ZipLocalHeaderReader in pieces and checks what buildEntry
 * returns. A complete header gives the name, size and method, a partly buffered one gives a
 * partial entry, and a wrong signature gives a malformed entry. readInto returns -1 while it wants
 * more bytes, and otherwise how many bytes of the given piece it used.
 */
package app.delivery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class ZipLocalHeaderReaderTest {

  /** A stored entry "dir/chunk.bin" of 5 bytes with a 4-byte extra field. */
  private static byte[] zip() throws IOException {
    byte[] data = "hello".getBytes();
    CRC32 crc = new CRC32();
    crc.update(data);
    ZipEntry entry = new ZipEntry("dir/chunk.bin");
    // A STORED entry needs its size and CRC set before putNextEntry, and its compressed size then
    // equals the 5 data bytes.
    entry.setMethod(ZipEntry.STORED);
    entry.setSize(data.length);
    entry.setCrc(crc.getValue());
    entry.setExtra(new byte[] {(byte) 0xFE, (byte) 0xCA, 0, 0});
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream out = new ZipOutputStream(bytes)) {
      out.putNextEntry(entry);
      out.write(data);
    }
    return bytes.toByteArray();
  }

  @Test
  public void readsAHeaderSplitAcrossSeveralReads() throws IOException {
    byte[] zip = zip();
    ZipLocalHeaderReader reader = new ZipLocalHeaderReader();
    int start = 0;
    int consumed;
    // Pieces of 7 bytes: the fixed part ends inside the fifth piece, the name later.
    while ((consumed = reader.readInto(zip, start, 7)) == -1) {
      start += 7;
      // After five pieces 35 bytes are buffered, past the 30-byte fixed part but short of the end
      // of the name, so the entry is partial and holds all 35.
      if (start == 35) {
        ZipEntryInfo partial = reader.buildEntry();
        assertTrue(partial.partial);
        assertEquals(35, partial.headerBytes.length);
      }
    }

    ZipEntryInfo entry = reader.buildEntry();

    // 30 fixed bytes plus 13 name bytes plus the 4-byte extra field give 47; the last read starts
    // at 42 and uses 5 of its 7 bytes.
    int headerLength = 30 + "dir/chunk.bin".length() + 4;
    assertEquals(headerLength, start + consumed);
    assertEquals("dir/chunk.bin", entry.name);
    assertEquals(5, entry.compressedSize);
    assertEquals(ZipEntry.STORED, entry.compressionMethod);
    assertFalse(entry.partial);
    assertFalse(entry.malformed);
    assertArrayEquals(Arrays.copyOf(zip, headerLength), entry.headerBytes);
  }

  @Test
  public void aBadSignatureGivesAMalformedEntryOfTheFixedPart() {
    byte[] bytes = new byte[40];
    bytes[0] = 'P';
    bytes[1] = 'K';
    bytes[2] = 1;
    bytes[3] = 2;
    ZipLocalHeaderReader reader = new ZipLocalHeaderReader();

    // 20 bytes are not enough for the 30-byte fixed part; the next call uses 10 more, and the bad
    // signature then ends reading with no name.
    assertEquals(-1, reader.readInto(bytes, 0, 20));
    assertEquals(10, reader.readInto(bytes, 20, 20));

    ZipEntryInfo entry = reader.buildEntry();
    assertTrue(entry.malformed);
    assertFalse(entry.partial);
    assertNull(entry.name);
    assertEquals(30, entry.headerBytes.length);
  }
}
