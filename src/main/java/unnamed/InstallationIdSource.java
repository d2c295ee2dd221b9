/*
 * Declares two lookups, each returning a Google Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface InstallationIdSource {
   Task<String> getId();

   Task fetchTask();
}
