package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer

/**
 * Returns [BoundData] object with catalog nodes or null from [Result] object with
 * [OrderingNodesContainer] value.
 */
internal object BoundCatalogMapper : (Result<OrderingNodesContainer>) -> BoundData<List<OrderingCatalogNode>>? {

    override fun invoke(source: Result<OrderingNodesContainer>): BoundData<List<OrderingCatalogNode>>? {
        // A failed or still pending result gives null rather than an empty catalog, so callers can
        // tell "no data" from "no products".
        return source.getOrNull()?.boundNodes
    }
}
