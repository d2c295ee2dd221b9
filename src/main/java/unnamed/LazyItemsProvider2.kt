/*
 * Lazy layout item provider over a list of intervals. itemCount is the intervals size, and keys
 * come from the key index map, falling back to the content's own key. Each item finds its interval
 * and renders that interval's content at the item's offset within it, together with the state's
 * pinned items.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

class LazyItemsProvider2(private val state: LazyItemsState, private val itemsProvider: LazyItemsContent, private val keyMapping: LazyLayoutKeyIndexMap) : LazyLayoutItemProvider {
    override val itemCount: Int
        get() = itemsProvider.intervals.size

    override fun getIndex(key: Any): Int = keyMapping.getIndex(key)

    override fun getKey(index: Int): Any = keyMapping.getKey(index) ?: itemsProvider.getKey(index)

    @Composable
    override fun Item(index: Int, key: Any) {
        EmptyDataHolder.ItemContent(key, index, state.pinnedItems) {
            val interval = itemsProvider.intervals.get(index)
            // Example: index 12 in an interval starting at 10 gives slot 2.
            val slot = index - interval.startIndex
            return@ItemContent (interval.value as LazyItem).content.invoke(EmptyState.instance, slot)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is LazyItemsProvider2) return false
            val provider2 = other as LazyItemsProvider2
            // Only itemsProvider is compared, so state and keyMapping affect neither equality nor
            // the hash.
            return itemsProvider == provider2.itemsProvider
        } else return true
    }

    override fun hashCode(): Int = itemsProvider.hashCode()
}
