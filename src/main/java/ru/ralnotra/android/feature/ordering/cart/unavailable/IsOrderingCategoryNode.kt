/*
 * True only for ordering category nodes; null and any other value give false.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode

object IsOrderingCategoryNode : (Any?) -> Boolean {

    override fun invoke(it: Any?) = it is OrderingCatalogNode.OrderingCategoryNode
}
