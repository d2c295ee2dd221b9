/*
 * Caches one composable content lambda per item key for a lazy layout, so an item keeps the same
 * lambda while its index and content type stay the same. getOrCreateComposable looks the key up
 * and reuses or lazily builds the lambda on a match. Otherwise a new Entry replaces the old one
 * under that key. getContentOf answers content types from the cache first and falls back to the
 * current item provider.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import kotlin.Function2

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer

class ComposableCache(val composer: ViewGroupInflater, val itemsProvider: ClickDispatcher9) {
    /**
     * Holds one Entry per key; an entry is overwritten when its key shows up at another index or
     * with another content type.
     */
    val cache: ProviderSlots<Any, Entry> = SlotMaps.newMap()

    inner class Entry(index: Int, key: Any, contentType: Any?) {
        // Built on first request and kept for later calls with the same index and content type.
        var content: CachedComposableLambda? = null
        val key: Any
        val contentType: Any?
        var index: Int

        init {
            this.key = key
            this.contentType = contentType
            this.index = index
        }
    }

    fun getOrCreateComposable(index: Int, key: Any, contentType: Any?): Function2<Composer, Int, Unit> {
        val entries = cache
        val cached = entries.get(key)
        // Intrinsics.areEqual treats two null content types as equal, so items without a content
        // type can still be reused.
        if (cached != null && cached.index == index && Intrinsics.areEqual(cached.contentType, contentType)) {
            val content = cached.content
            if (content == null) {
                val block = ItemContentLambda(this, cached)
                return CachedComposableLambda(818252804, true, block).also { cached.content = it }
            }
            return content
        }
        // A moved or retyped item gets a fresh entry, which drops the old lambda. For example, a
        // key cached at index 3 and asked for at index 4 gets a new lambda.
        val entry = Entry(index, key, contentType)
        entries.set(key, entry)
        // A freshly created Entry has no content yet, so this path builds the lambda.
        val content = entry.content
        if (content == null) {
            val block = ItemContentLambda(this, entry)
            return CachedComposableLambda(818252804, true, block).also { entry.content = it }
        }
        return content
    }

    fun getContentOf(key: Any?): Any? {
        if (key == null) return null
        val existingEntry = cache.get(key)
        if (existingEntry != null) {
            return existingEntry.contentType
        }
        // The provider is fetched again on every call, so lookups see the current item set. An
        // index of -1 means the provider does not know the key.
        val provider = itemsProvider.invoke() as LazyLayoutItemProvider
        val idx = provider.getIndex(key)
        if (idx == -1) return null
        return provider.getContentType(idx)
    }
}
