/*
 * Singleton list item whose fixed id differs from the active variant's.
 */
package ru.ralnotra.android.feature.ordering.orders.card

object OrderHelpListItemInactive : OrderCardItem {

    override val id: String = "OrderFeedbackListItemInactive"
}
