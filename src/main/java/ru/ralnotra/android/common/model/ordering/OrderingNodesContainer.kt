/*
 * Pairs bound ordering catalog nodes with optional analytics data for them.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.BoundData

data class OrderingNodesContainer(
    val boundNodes: BoundData<List<OrderingCatalogNode>>,
    val analyticsData: OrderingNodesAnalyticsData?
)
