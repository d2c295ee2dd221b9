/*
 * Keeps a resource cache in step with system callbacks. Any memory trim or low-memory signal
 * empties it. A configuration change evicts only entries whose reference is null or whose recorded
 * config changes need new resources.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class CacheComponentCallbacks(
    @JvmField val lastConfiguration: Configuration,
    @JvmField val weakMemoryCache: ResourceCache
) : ComponentCallbacks2 {

    @ql4
    override fun onLowMemory() {
        weakMemoryCache.entries.clear()
    }

    override fun onTrimMemory(level: Int) {
        weakMemoryCache.entries.clear()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val configuration = lastConfiguration
        // updateFrom returns the bitmask of fields differing from the stored configuration. The
        // stored copy is overwritten with setTo only after the sweep, so the next diff starts from
        // newConfig.
        val config = configuration.updateFrom(newConfig)
        val iterator = weakMemoryCache.entries.entries.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next().value.get()
            if (value == null || Configuration.needNewResources(config, value.configChanges)) {
                iterator.remove()
            }
        }
        configuration.setTo(newConfig)
    }
}
