/*
 * Accepts names that start with "event" unless they end in an underscore. For example, event1 is
 * accepted and event1_ is rejected.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("event") && !name.endsWith("_");
    }
}
