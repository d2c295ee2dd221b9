/*
 * Sets a TraceCounter value only on API level 29 (Q) or later; on older versions the call does
 * nothing.
 */
package unnamed

import android.os.Build

object SdkVersionGuard {

    fun traceIfSupported(value: Long, name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TraceCounter.setCounter(value, name)
        }
    }

}
