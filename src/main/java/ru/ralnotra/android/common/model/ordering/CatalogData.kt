/*
 * Holds catalog items keyed by product id, plus the combo ids grouped under each product id.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

data class CatalogData(
    val productsMap: Map<Long, CatalogItemDto>,
    val mcCombosMap: Map<Long, MutableList<Long>>
) {
    companion object {
        /**
         * Shared instance with no products and no combos.
         */
        val EMPTY = CatalogData(emptyMap(), emptyMap())
    }
}
