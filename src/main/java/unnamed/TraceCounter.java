/*
 * Publishes a named counter value to the Android system trace.
 */
package unnamed;

import android.os.Trace;

public final class TraceCounter {
    public static void setCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
