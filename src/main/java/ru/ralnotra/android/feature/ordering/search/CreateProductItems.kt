/*
 * Flattens catalog nodes into product nodes, drops duplicates, sorts them and maps each to a
 * product view object. The work runs on the default dispatcher, so main-thread callers are not
 * blocked.
 */
package ru.ralnotra.android.feature.ordering.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.dedupeProductNodes
import ru.ralnotra.android.common.model.ordering.flattenProductNodes
import ru.ralnotra.android.feature.catalog.shared.IProductItem
import ru.ralnotra.android.feature.catalog.shared.toProductVO

/**
 * Converts the product nodes of the catalog into sorted product items, one per catalog id.
 */
internal suspend fun List<OrderingCatalogNode>.createProductItems(
    cityPrices: Boolean
): List<IProductItem> = withContext(Dispatchers.Default) {
    flattenProductNodes(this@createProductItems, false)
        .dedupeProductNodes()
        .sorted()
        .map { it.toProductVO(cityPrices) }
}
