/*
 * Ends the most recent android.os.Trace section, which must have begun on the same thread.
 */
package unnamed

import android.os.Trace

internal class TraceSection {
    fun endTrace() {
        Trace.endSection()
    }
}
