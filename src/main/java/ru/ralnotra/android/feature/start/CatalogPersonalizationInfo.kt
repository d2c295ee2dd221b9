/*
 * Pulls the analytics data out of the first ordering-products entry in the start list, or null if
 * there is none.
 */
package ru.ralnotra.android.feature.start

import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData

object CatalogPersonalizationInfo : (List<StartData>) -> OrderingNodesAnalyticsData? {

    override fun invoke(data: List<StartData>): OrderingNodesAnalyticsData? = data.firstOrNull {
        // The cast below cannot fail, since only that subtype matches.
        it is StartData.OrderingProductsStartData
    }?.let { startData ->
        (startData as StartData.OrderingProductsStartData).analyticsData
    }
}
