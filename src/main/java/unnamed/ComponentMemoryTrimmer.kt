/*
 * Shrinks a cache owner's memory cache on system memory callbacks while holding the owner only
 * weakly; when a callback finds the owner collected, release unregisters from context a single
 * time. All entry points synchronize on the instance, so trimming and release never interleave.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

class ComponentMemoryTrimmer(
    cacheOwner: CacheOwner
) : ComponentCallbacks2 {

    val cacheOwnerRef = WeakReference(cacheOwner)
    var released = false
    var context: Context? = null

    @Synchronized
    fun release() {
        if (released) return
        released = true
        context?.unregisterComponentCallbacks(this)
        cacheOwnerRef.clear()
    }

    @Synchronized
    override fun onConfigurationChanged(config: Configuration) {
        if (cacheOwnerRef.get() == null) {
            release()
        }
    }

    @Synchronized
    @Suppress("OverridingDeprecatedMember")
    override fun onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    @Synchronized
    override fun onTrimMemory(level: Int) {
        val owner = cacheOwnerRef.get()
        if (owner != null) {
            // Background level or higher empties the cache; from running-low up to just below
            // background, trim receives half the current size, e.g. 100 gives 50; lower levels
            // change nothing.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                owner.memoryCache?.clear()
            } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                owner.memoryCache?.let { cache ->
                    cache.trim(cache.size / 2L)
                }
            }
        } else {
            release()
        }
    }
}
