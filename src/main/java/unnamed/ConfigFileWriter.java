/*
 * Writes a config container to its store's file. It turns the container's a field into a string,
 * encodes it as UTF-8, writes it and returns null.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * {@link Callable} that writes a config container to the file of its store.
 */
public final class ConfigFileWriter implements Callable {
  public final ConfigContainer config;
  public final ConfigCache store;

  public ConfigFileWriter(ConfigCache store, ConfigContainer config) {
    this.store = store;
    this.config = config;
  }

  @Override
  public Object call() throws IOException {
    ConfigFileStore fileStore = store.fileStore;
    // Locking on the shared file store keeps writers that lock the same object from interleaving
    // their output.
    synchronized (fileStore) {
      // Mode 0 is Context.MODE_PRIVATE, so the file's old contents are replaced, not appended to.
      FileOutputStream stream = fileStore.context.openFileOutput(fileStore.fileName, 0);
      try {
        stream.write(config.a.toString().getBytes("UTF-8"));
      } finally {
        // Runs in finally, so the stream is closed even when the write throws.
        stream.close();
      }
    }
    return null;
  }
}
