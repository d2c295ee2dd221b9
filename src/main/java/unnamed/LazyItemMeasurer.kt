/*
 * Turns an item index into a MeasuredLazyItem. The key and content type come from the
 * LazyLayoutScope and the measurables from the measure scope. Subclasses build the final item in
 * createItem from these and the measured placeables.
 */
package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Measures lazy items by index, caching the placeables measured for each index. */
abstract class LazyItemMeasurer(
    constraintsRaw: Constraints,
    isVertical: Boolean,
    val itemProvider: LazyLayoutScope,
    val measurableProvider: LazyItemMeasureScope,
) {
    val placeablesByIndex = MutableIntObjectMap<List<Placeable>>()
    /**
     * Only the cross axis keeps the incoming bound and the main axis is unbounded. A vertical list
     * keeps maxWidth and sets maxHeight to Int.MAX_VALUE, so items measure at their full length.
     */
    val constraints = Constraints(
        maxWidth = if (isVertical) constraintsRaw.maxWidth else Int.MAX_VALUE,
        maxHeight = if (!isVertical) constraintsRaw.maxHeight else Int.MAX_VALUE,
    )

    abstract fun createItem(
        index: Int,
        key: Any?,
        contentType: Any?,
        placeables: List<Placeable>,
        constraints: Constraints,
    ): MeasuredLazyItem

    fun measureItem(index: Int, constraints: Constraints): MeasuredLazyItem {
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.getContentType(index)
        // On a cache hit no measuring happens. A later call for the same index with different
        // constraints reuses the old placeables, while createItem still receives the new
        // constraints.
        val placeables = placeablesByIndex.getOrPut(index) {
            val measurables = measurableProvider.getMeasurables(index)
            ArrayList<Placeable>(measurables.size).also { placeables ->
                for (i in 0 until measurables.size) {
                    placeables.add(measurables[i].measure(constraints))
                }
            }
        }
        return createItem(index, key, contentType, placeables, constraints)
    }
}
