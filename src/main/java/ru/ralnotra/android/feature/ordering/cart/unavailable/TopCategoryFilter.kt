/*
 * Keeps only category nodes whose catalog id is in the given top category id list; an empty list
 * matches none.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode

internal class TopCategoryFilter(private val topCategoryIds: List<String>) :
    (OrderingCatalogNode.OrderingCategoryNode) -> Boolean {

    override fun invoke(it: OrderingCatalogNode.OrderingCategoryNode) =
        topCategoryIds.contains(it.category.catalogId)
}
