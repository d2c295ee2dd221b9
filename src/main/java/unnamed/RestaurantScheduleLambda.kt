/*
 * Serves two separate bodies chosen by kind. Kind 0 treats the argument as a DayPartSchedule and
 * returns a liveData built from a ScheduleLiveDataBlock for the restaurant. Any other kind treats
 * it as a LayerScope and clips the layer to the outline of a link's text range. owner and target
 * are cast to different types for each kind, so a kind that does not match its arguments throws
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class RestaurantScheduleLambda(
    val kind: Int,
    val owner: Any?,
    val target: Any?
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> invoke(it as DayPartSchedule)
            else -> invoke(it as LayerScope)
        }
    }

    private operator fun invoke(schedule: DayPartSchedule): Any? {
        val scheduleProvider = owner as RestaurantScheduleProvider
        val restaurant = target as RestaurantExt
        return liveData(
            block = ScheduleLiveDataBlock(scheduleProvider, restaurant, schedule, null)
        )
    }

    private operator fun invoke(layerScope: LayerScope) {
        val linkScope = owner as LinkScope
        val range = target as AnnotatedText.Range
        val text = linkScope.text
        val layoutState = linkScope.layoutState
        val currentLayout = (layoutState as SnapshotValueState).getValue() as TextLayoutSnapshot?
        var path: OutlinePath? = null
        // The path is built only when the current layout was produced from this same text;
        // otherwise its offsets would not match the range.
        if (text == currentLayout?.input?.text) {
            val snapshot = (layoutState as SnapshotValueState).getValue() as TextLayoutSnapshot?
            if (snapshot != null) {
                val lineLayout = snapshot.lineLayout
                val linkRange = LinkScope.visibleRange(range, snapshot)
                if (linkRange != null) {
                    val end = linkRange.end
                    val start = linkRange.start
                    path = snapshot.getPathForRange(start, end)
                    val firstBox = snapshot.getBoundingBox(start)
                    val lastIndex = end - 1
                    val lastBox = snapshot.getBoundingBox(lastIndex)
                    // When the link sits on one line, left is the smaller of the first and last
                    // character box lefts; a link that wraps onto several lines uses 0.
                    val left = if (lineLayout.getLineForOffset(start) == lineLayout.getLineForOffset(lastIndex)) {
                        minOf(lastBox.left, firstBox.left)
                    } else {
                        0.0f
                    }
                    // The path is moved so the top-left corner of the link becomes the layer
                    // origin: a link starting at (10, 20) shifts the path by (-10, -20).
                    val top = firstBox.top
                    // packed (left, top) offset with both sign bits flipped, i.e. the negated offset
                    path.translate(
                        ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor
                            -0x7fffffff80000000L
                    )
                }
            }
        }
        // With no path (text mismatch, no layout snapshot or no visible range), the layer's shape
        // and clip are left untouched.
        if (path != null) {
            val shape = PathOutlineShape(path)
            layerScope.setShape(shape)
            layerScope.setClip(true)
        }
    }
}
