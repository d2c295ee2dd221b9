/*
 * Creates level-1 wake locks whose tags carry a "WorkManager: " prefix, and records each lock's
 * full tag in WakeLockTracker.
 */
package unnamed

import android.content.Context
import android.os.PowerManager

object WakeLockHelper {
    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("WakeLocks")

    @JvmStatic
    fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock {
        val powerManager = context.applicationContext.getSystemService("power") as PowerManager
        val fullTag = "WorkManager: $tag"
        val wakeLock = powerManager.newWakeLock(1, fullTag)

        // The tracker map is updated while holding WakeLockTracker's monitor, so concurrent
        // callers never write to it at the same time.
        synchronized(WakeLockTracker) {
            WakeLockTracker.wakeLockTags[wakeLock] = fullTag
        }

        return wakeLock
    }
}
