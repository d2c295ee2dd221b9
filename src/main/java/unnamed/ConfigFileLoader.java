/*
 * Loads the stored remote config from an app-private file when called as a Callable, holding the
 * store's lock so the read cannot overlap other code synchronized on that store. The bytes are
 * decoded as UTF-8, parsed as JSON and turned into a ConfigContainer, and a missing or unparsable
 * file yields null.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ConfigFileLoader implements Callable {
   public final ConfigFileStore store;

   public ConfigFileLoader(ConfigFileStore store) {
      this.store = store;
   }

   @Override
   public final Object call() throws IOException {
      ConfigFileStore store = this.store;
      synchronized (store) {
         FileInputStream stream = null;
         try {
            stream = store.context.openFileInput(store.fileName);
            int available = stream.available();
            byte[] bytes = new byte[available];
            stream.read(bytes, 0, available);
            String content = new String(bytes, "UTF-8");
            return ConfigContainer.copyOf(new JSONObject(content));
         } catch (JSONException | FileNotFoundException e) {
            // A missing or malformed file reads as no stored config.
            return null;
         } finally {
            if (stream != null) {
               // Closing in finally releases the file handle on success, on the null return and
               // when an IOException escapes.
               stream.close();
            }
         }
      }
   }
}
