/*
 * Footer of the order history list; its id is its content hash, so the id changes with the count
 * or the menu type.
 */
package ru.ralnotra.android.feature.ordering.reorder.lists

import ru.ralnotra.android.common.model.restaurants.MenuType

data class ReorderHistoryOrdersFooterInfo(
    val orderCountShown: Int,
    val usedMenuType: MenuType?
) : ReorderHistoryAdapterItem() {
    override val contentHash = hashCode()
    override val id = contentHash
}
