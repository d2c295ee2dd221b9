/*
 * StreamOpener for files. It reports InputStream as its data type, opens a FileInputStream on the
 * given file, and closes whatever open returned.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens input streams from flat files. */
public final class FileInputStreamOpener implements FileLoader.StreamOpener {

  @Override
  public final Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public final Object open(File file) throws FileNotFoundException {
    return new FileInputStream(file);
  }

  /**
   * Expects the object that open returned; anything that is not an InputStream fails the cast.
   */
  @Override
  public final void close(Object inputStream) throws IOException {
    ((InputStream) inputStream).close();
  }
}
