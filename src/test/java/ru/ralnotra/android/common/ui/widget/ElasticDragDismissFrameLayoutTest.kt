/*
 * Feeds a single nested-scroll event into an ElasticDragDismissFrameLayout and records what a
 * registered callback receives in onDrag. The test expects exactly one call, with direction 2 and
 * a raw offset of -30 pixels.
 */
package ru.ralnotra.android.common.ui.widget

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElasticDragDismissFrameLayoutTest {

    @Test
    fun aDownwardOverscrollReachesTheCallbacksAsADownDrag() {
        val context = RuntimeEnvironment.getApplication()
        val frame = ElasticDragDismissFrameLayout(context, null)
        val directions = mutableListOf<Int>()
        val rawOffsets = mutableListOf<Float>()
        frame.addListener(object : ElasticDragDismissFrameLayout.ElasticDragDismissCallback() {
            override fun onDrag(
                elasticOffset: Float,
                elasticOffsetPixels: Float,
                rawOffset: Float,
                rawOffsetPixels: Float,
                direction: Int
            ) {
                directions += direction
                rawOffsets += rawOffsetPixels
            }
        })

        // The fifth argument is dyUnconsumed: the child left -30 pixels of vertical scroll
        // unconsumed, and no other distance is passed.
        frame.onNestedScroll(View(context), 0, 0, 0, -30)

        // A single entry means onDrag ran exactly once for the one event.
        assertEquals(listOf(2), directions)
        assertEquals(listOf(-30f), rawOffsets)
    }
}
