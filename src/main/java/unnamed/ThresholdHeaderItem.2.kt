/*
 * Header list item with a fixed id and content hash that carries a threshold.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderHeaderListItem

class ThresholdHeaderItem(val threshold: Int) : OrderHeaderListItem {
    override val contentHash = 1999345693
    override val id = "thresholdInCartTopmostHeader2"
}
