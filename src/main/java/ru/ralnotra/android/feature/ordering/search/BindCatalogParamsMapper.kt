/*
 * Turns a bound day-part schedule and the current ordering state into catalog bind parameters. It
 * keeps the source's bind type, bind id and auto flag, and builds the catalog params from the
 * schedule's current menu type and the order's distribution channel.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.ordering.CatalogParams

/**
 * Create [CatalogParams] object for binding checking.
 */
internal object BindCatalogParamsMapper : (Pair<BoundData<DayPartSchedule>, OrderingState>?) -> BindParams<CatalogParams>? {

    override fun invoke(source: Pair<BoundData<DayPartSchedule>, OrderingState>?): BindParams<CatalogParams>? {
        // A null pair gives null. A schedule without data or a current day part leaves both menu
        // types null. Cache invalidation is always requested.
        return source?.let { (data, order) ->
            BindParams(
                BoundData(
                    data.bindType,
                    data.bindId,
                    CatalogParams(
                        menuType = data.data?.availableNow?.menuType,
                        cachedMenuType = data.data?.availableNow?.menuType,
                        distributionChannel = DistributionChannelParameter.CheckDistributionChannel(order.distributionChannel),
                        invalidateCache = true
                    ),
                    data.isAuto
                )

            )
        }
    }
}
