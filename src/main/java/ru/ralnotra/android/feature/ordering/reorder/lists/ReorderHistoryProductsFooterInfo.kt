/*
 * Footer of the reorder product list; its id is the content hash as text, so it changes with the
 * count or the menu type.
 */
package ru.ralnotra.android.feature.ordering.reorder.lists

import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

data class ReorderHistoryProductsFooterInfo(
    val productCountShown: Int,
    val usedMenuType: MenuType?
) : ICatalogItem {
    override val contentHash = hashCode()
    override val id = contentHash.toString()
}
