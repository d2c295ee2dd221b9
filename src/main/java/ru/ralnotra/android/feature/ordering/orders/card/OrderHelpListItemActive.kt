/*
 * Singleton list item with a fixed id, unlike the inactive variant's.
 */
package ru.ralnotra.android.feature.ordering.orders.card

object OrderHelpListItemActive : OrderCardItem {

    override val id: String = "OrderFeedbackListItemActive"
}
