/*
 * Sets how many grid columns each calendar item takes, based on the item's width kind.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

internal class AdventSpanSizeLookup(
    private val adapter: AdventCalendarAdapter,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With no item list, or no item at this position, a cell takes one column.
        val item = adapter.items?.get(position) ?: return 1
        return when (item.layoutWidth) {
            CalendarLayoutWidth.HALF -> 1
            // With a span count of 2, a HALF item takes 1 column and two sit side by side, while a
            // FULL item takes the whole row.
            CalendarLayoutWidth.FULL -> spanCount
        }
    }
}
