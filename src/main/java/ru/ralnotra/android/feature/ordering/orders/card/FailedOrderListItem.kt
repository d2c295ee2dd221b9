/*
 * Order card item holding close and optional recover callbacks, with a constant id.
 */
package ru.ralnotra.android.feature.ordering.orders.card

class FailedOrderListItem(
    val onCloseClick: () -> Unit,
    val onRecoverClick: (() -> Unit)?
) : OrderCardItem {
    override val id: String = "FailedListItem"
}
