/*
 * Keeps image entries in a byte-bounded LRU map and passes anything that leaves it, or never fits,
 * to a weak delegate cache. The map's entryRemoved hook is the only path from this cache into the
 * delegate apart from oversized puts. Lookups here never consult the delegate.
 */
package unnamed

internal class ByteSizeCache(
    maxBytes: Long,
    private val delegate: WeakImageCache
) : StrongImageCache {

    class CacheEntry(
        val response: SizedDrawable,
        val headers: Map<String, Any>,
        val sizeBytes: Long
    )

    // Entries dropped from this cache are handed over to the delegate.
    private class SizeLimitedLruMap(
        maxBytes: Long,
        private val owner: ByteSizeCache
    ) : SizeLimitedLruCache<ImageMemoryCache.Key, CacheEntry>(maxBytes) {

        override fun entryRemoved(
            key: ImageMemoryCache.Key,
            oldValue: CacheEntry,
            newValue: CacheEntry?
        ) {
            owner.delegate.put(key, oldValue.response, oldValue.headers, oldValue.sizeBytes)
        }
    }

    private val entries = SizeLimitedLruMap(maxBytes, this)

    /**
     * Reports the LRU map's current size, the same measure that maxSize limits.
     */
    override val size: Long
        get() = entries.size()

    override fun get(key: ImageMemoryCache.Key): ImageMemoryCache.Value? {
        // Builds a new Value from the stored response and headers, so the size stays internal.
        return entries[key]?.let { ImageMemoryCache.Value(it.response, it.headers) }
    }

    override fun put(key: ImageMemoryCache.Key, response: SizedDrawable, headers: Map<String, Any>, sizeBytes: Long) {
        // An entry larger than the whole budget is never stored here. With maxBytes 10,000,000 and
        // sizeBytes 12,000,000, any older entry for the key is dropped and the new one goes
        // straight to the delegate.
        if (sizeBytes > entries.maxSize) {
            entries.remove(key)
            delegate.put(key, response, headers, sizeBytes)
        } else {
            entries.put(key, CacheEntry(response, headers, sizeBytes))
        }
    }

    override fun trimToSize(sizeBytes: Long) {
        entries.trimToSize(sizeBytes)
    }

    override fun clear() {
        // Trims to -1, a target below any byte total, so that all entries are evicted rather than
        // only those over a limit.
        entries.trimToSize(-1)
    }

    override fun remove(key: ImageMemoryCache.Key): Boolean {
        val value = entries.remove(key)
        return value != null
    }
}
