package unnamed

import java.util.LinkedHashMap

/**
 * Map in access order whose least recently used entries are evicted by [trimToSize].
 */
open class SizeLimitedLruCache<K, V>(
    private val maxSize: Long
) {
    private var currentSize: Long = 0

    init {
        check(maxSize > 0) { "maxSize <= 0" }
    }

    /**
     * With access order on, iteration starts at the least recently used entry. That is the one
     * trimToSize evicts first.
     */
    private val map: LinkedHashMap<K, V> = LinkedHashMap(0, 0.75f, true)

    /**
     * Returns the current size of the cache. When it isn't known, it is computed by summing
     * [safeSizeOf] over the current entries.
     */
    val size: Long
        get() {
            // The size is summed again only when a failed size lookup has marked it unknown.
            if (currentSize == NOT_COMPUTED) {
                var calculatedSum = 0L
                for ((k, v) in map) {
                    calculatedSum += safeSizeOf(k, v)
                }
                currentSize = calculatedSum
            }
            return currentSize
        }

    /**
     * This only accepts MemoryCache2.CacheKey keys and ByteSizeCache.CacheEntry values; other
     * types throw. Any failure marks the size unknown before rethrowing.
     */
    fun safeSizeOf(key: K, value: V): Long {
        try {
            key as MemoryCache2.CacheKey
            val result = (value as ByteSizeCache.CacheEntry).sizeBytes
            check(result >= 0) { "sizeOf($key, $value) returned a negative value: $result" }
            return result
        } catch (e: Exception) {
            currentSize = NOT_COMPUTED
            throw e
        }
    }

    open fun entryRemoved(key: K, oldValue: V, newValue: V?) {}

    /**
     * Remove the eldest entries until the total of remaining entries is at or below the requested
     * size.
     *
     * maxSize the maximum size of the cache before returning. May be -1
     * to evict even 0-sized elements.
     */
    fun trimToSize(maxSize: Long) {
        // The parameter shadows the constructor's maxSize. A value of -1 also evicts zero-sized
        // entries.
        while (true) {
            if (size <= maxSize) {
                break
            }
            if (map.isNotEmpty()) {
                val (key, value) = map.entries.first()
                map.remove(key)
                currentSize = size - safeSizeOf(key, value)
                entryRemoved(key, value, null)
                continue
            } else if (size != 0L) {
                // An empty map with a nonzero size means the tracked total and the per-entry sizes
                // disagree.
                error("sizeOf() is returning inconsistent values")
            } else {
                break
            }
        }
    }

    companion object {
        /** Constant the internal size variable displays if not computed yet. Using -1 because sizes can't be negative. */
        const val NOT_COMPUTED = -1L
    }
}
