/*
 * Geometry helpers. One gives a view's on-screen top-left corner as a Point. The other gives the
 * average visible item size plus spacing for a list layout.
 */
package unnamed

import android.graphics.Point
import android.view.View

object ViewUtils2 {
    fun getScreenLocation(view: View): Point {
        return intArrayOf(0, 0).run {
            view.getLocationOnScreen(this)
            Point(this@run[0], this@run[1])
        }
    }

    fun averageSize(info: ListLayoutInfo): Int {
        val items = info.getVisibleItemsInfo()
        var averageSize = 0
        for (i in items.indices) {
            val it = items[i]
            averageSize += it.getSize()
        }
        // Integer division truncates. For sizes 10 and 11 the sum is 21, divided by 2 gives 10,
        // and spacing 4 brings the result to 14. At least one item must be visible, since dividing
        // by zero throws.
        averageSize /= items.size
        return averageSize + info.getSpacing()
    }
}
