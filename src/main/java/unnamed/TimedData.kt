/*
 * Stamps a value with SystemClock.elapsedRealtime at creation unless given, plus a server time
 * defaulting to 0.
 */
package unnamed

import android.os.SystemClock

public data class TimedData<T>(
    @JvmField public val data: T,
    @JvmField public val responseTimeMillis: Long = SystemClock.elapsedRealtime(),
    @JvmField public val serverLocalTimeMillis: Long = 0L,
)
