/*
 * Thin wrappers over android.os.Trace. An async section ends only with the same name and cookie it
 * began with, and isTracing reports whether tracing is on.
 */
package unnamed;

import android.os.Trace;

public final class TraceSections {
    public static void beginAsync(int cookie, String str) {
        Trace.beginAsyncSection(str, cookie);
    }

    public static void endAsync(int cookie, String str) {
        Trace.endAsyncSection(str, cookie);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
