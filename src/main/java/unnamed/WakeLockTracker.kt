/*
 * Holds a tag per wake lock in a WeakHashMap, so an entry can be dropped once its lock is
 * otherwise unreachable.
 */
package unnamed

import android.os.PowerManager

import java.util.WeakHashMap

internal object WakeLockTracker {
    val wakeLockTags = WeakHashMap<PowerManager.WakeLock, String>()
}
