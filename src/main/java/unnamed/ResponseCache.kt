/*
 * A cache contract keyed by MemoryCache2.Key that stores a SizedDrawable together with metadata
 * and a source size.
 */
package unnamed

interface ResponseCache {
    fun contains(key: MemoryCache2.Key) : Boolean
    fun get(key: MemoryCache2.Key): MemoryCache2.Entry
    fun put(key: MemoryCache2.Key, drawable : SizedDrawable, metadata: Map<String, Any>, sourceSize: Long)
    fun clear()
}
