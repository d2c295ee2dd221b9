/*
 * Pulls the bound catalog node list out of a result, giving null whenever getOrNull, the bound
 * nodes or their data is null.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer

internal object CatalogNodesExtractor :
    (Result<OrderingNodesContainer>) -> List<OrderingCatalogNode>? {

    override fun invoke(it: Result<OrderingNodesContainer>) = it.getOrNull()?.boundNodes?.data
}
