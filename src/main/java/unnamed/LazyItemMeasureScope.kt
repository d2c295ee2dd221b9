package unnamed

import androidx.collection.mutableIntObjectMapOf
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * A measure scope delegating to the subcompose measure scope. It caches the measurables
 * composed for each item index, so every item is subcomposed only once per scope.
 */
internal class LazyItemMeasureScope(
    private val itemProvider: LazyLayoutItemContentFactory,
    private val measureScope: SubcomposeMeasureScope,
) : MeasureScope by measureScope {

    private val lazyListState = itemProvider.itemProvider()
    /**
     * Keyed by item index and never cleared, so a scope reused across passes would return
     * measurables composed earlier.
     */
    private val itemCache = mutableIntObjectMapOf<List<Measurable>>()

    fun measureItem(index: Int): List<Measurable> {
        val cached = itemCache[index]
        if (cached != null) {
            return cached
        }
        val key = lazyListState.getKey(index)
        val contentType = lazyListState.getContentType(index)
        val content = itemProvider.getContent(index, key, contentType)
        // The item key is the slot id, so the same key reuses the same subcomposition.
        val measurables = measureScope.subcompose(key, content)
        itemCache[index] = measurables
        return measurables
    }
}
