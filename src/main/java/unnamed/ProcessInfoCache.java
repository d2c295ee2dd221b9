/*
 * Holds a static HashMap, entries, which is created empty when the class initializes. The
 * initializer also formats the process UID and PID through DebugInfoFormatter.join.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class ProcessInfoCache {
    public static final HashMap entries;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        entries = new HashMap<>();
        DebugInfoFormatter.join(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
    }
}
