/*
 * Presents a sequence of files as one input stream. The constructor opens the first file, and the
 * read methods move on whenever the open file is exhausted. Each move closes the old stream and
 * opens the next file from the enumeration. A null current means every file has been read or the
 * stream was closed.
 */
package app.delivery;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/** Manages concatenation of a list of file streams. */
public final class ConcatenatedFileStream extends InputStream {

  public final Enumeration<File> files;
  public InputStream current;

  public ConcatenatedFileStream(Enumeration<File> files) throws IOException {
    this.files = files;
    // Opening the first file here means a file that cannot be opened makes construction fail with
    // an IOException.
    advanceStream();
  }

  /**
   * Closing before opening keeps at most one file open at a time; an exhausted enumeration leaves
   * current null.
   */
  public final void advanceStream() throws IOException {
    if (current != null) {
      current.close();
    }
    current = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
  }

  @Override
  public final void close() throws IOException {
    super.close();

    if (current != null) {
      current.close();
      current = null;
    }
  }

  @Override
  public final int read() throws IOException {
    for (; ; ) {
      if (current == null) {
        return -1;
      }

      int ret = current.read();
      if (ret != -1) {
        return ret;
      }

      advanceStream();
    }
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    // This runs before the argument checks, so once every file is read even bad arguments get -1
    // rather than an exception.
    if (current == null) {
      return -1;
    }

    if (b == null) {
      throw new NullPointerException();
    }

    if (off < 0 || len < 0 || len > b.length - off) {
      throw new IndexOutOfBoundsException();
    }

    if (len == 0) {
      return 0;
    }

    // Each call returns bytes from one file only, so a request spanning a file boundary comes back
    // short; a read of 0 or -1 moves to the next file.
    do {
      int ret = current.read(b, off, len);
      if (ret > 0) {
        return ret;
      }
      advanceStream();
    } while (current != null);

    return -1;
  }
}
