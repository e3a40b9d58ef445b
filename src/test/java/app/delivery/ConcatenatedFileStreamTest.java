/*
 * Checks that ConcatenatedFileStream, fed an Enumeration of files, yields their bytes back to back
 * through both a bulk readAllBytes and single-byte read() calls, and that an empty file in the
 * middle neither ends the stream early nor adds bytes.
 */
package app.delivery;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConcatenatedFileStreamTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Writes the text to a fresh temporary file that the rule removes after each test.
   */
  private File file(String text) throws IOException {
    File file = folder.newFile();
    Files.writeString(file.toPath(), text);
    return file;
  }

  @Test
  public void readsTheFilesBackToBackPastAnEmptyOne() throws IOException {
    List<File> files = List.of(file("ab"), file(""), file("cde"));

    try (InputStream bytes = new ConcatenatedFileStream(Collections.enumeration(files))) {
      assertEquals("abcde", new String(bytes.readAllBytes(), UTF_8));
    }
    StringBuilder single = new StringBuilder();
    // A second stream over the same list reads the files again from their start, so the
    // byte-by-byte path sees all five bytes.
    try (InputStream in = new ConcatenatedFileStream(Collections.enumeration(files))) {
      for (int b; (b = in.read()) != -1; ) {
        single.append((char) b);
      }
    }
    assertEquals("abcde", single.toString());
  }
}
