/*
 * Stateless card list item; its single instance has a constant id.
 */
package ru.ralnotra.android.feature.ordering.orders.card

object OrderCourierHelpListItem : OrderCardItem {

    override val id: String = "OrderCourierHelpListItem"
}
