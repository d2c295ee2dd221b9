/*
 * Memory cache over a primary and a secondary store, with every operation guarded by one lock.
 * Reads try the primary first and fall back to the secondary. Size, trimming and writes touch only
 * the primary, while clear empties both stores.
 */
package unnamed

class TwoLevelImageCache(
    private val primary: PrimaryImageCache,
    private val secondary: DiskImageCache
) : MemoryCache {

    private val lock = Object()

    override val size: Long
        get() = synchronized(lock) { primary.size }

    override fun trimToSize(size: Long) = synchronized(lock) {
        primary.trimToSize(size)
    }

    override fun clear() = synchronized(lock) {
        primary.clear()
        secondary.clear()
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? = synchronized(lock) {
        // The secondary store is queried only when the primary misses for this key.
        val value = primary[key] ?: secondary[key]
        // Entries that can no longer be shared are dropped from both levels.
        if (value != null && !value.resource.isShareable) {
            synchronized(lock) {
                primary.remove(key)
                secondary.remove(key)
            }
        }
        value
    }

    override fun put(key: MemoryCache.Key, value: MemoryCache.Value) = synchronized(lock) {
        val size = value.resource.size
        // A negative size throws IllegalStateException before anything is stored.
        check(size >= 0L) { "Image size must be non-negative: $size" }

        primary.put(key, value.resource, value.extras, size)
    }
}
