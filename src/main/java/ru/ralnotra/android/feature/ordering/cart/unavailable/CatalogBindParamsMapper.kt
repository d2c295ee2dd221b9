/*
 * Turns bound distribution-channel data into bind parameters for a catalog request, copying bind
 * type, id and auto flag and building catalog params from the schedule.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.ordering.CatalogParams

internal class CatalogBindParamsMapper(private val schedule: DayPartSchedule?) :
    (BoundData<DistributionChannel>) -> BindParams<CatalogParams> {

    override fun invoke(
        data: BoundData<DistributionChannel>
    ): BindParams<CatalogParams> =
        BindParams(
            BoundData(
                bindType = data.bindType,
                bindId = data.bindId,
                data = CatalogParams(
                    schedule?.availableNow?.menuType,
                    schedule?.availableNow?.menuType,
                    DistributionChannelParameter.CheckDistributionChannel(data.data)
                ),
                isAuto = data.isAuto
            )
        )
}
