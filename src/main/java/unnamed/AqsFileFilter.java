/*
 * Filename filter that accepts only names starting with "aqs.", case-sensitively, whatever the
 * directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AqsFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith("aqs.");
    }
}
