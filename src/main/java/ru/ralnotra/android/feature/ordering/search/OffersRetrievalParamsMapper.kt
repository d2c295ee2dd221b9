/*
 * Builds offer retrieval params only for a MopInfo state bound to a restaurant whose
 * isRestaurantWithIIKO flag is false. Any other case, including a null pair, gives null.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

/**
 * Create [OffersRetrievalParams] object for getting offers.
 */
internal object OffersRetrievalParamsMapper :
    (Pair<BoundData<DayPartSchedule>, OrderingState>?) -> OffersRetrievalParams? {

    override fun invoke(source: Pair<BoundData<DayPartSchedule>, OrderingState>?): OffersRetrievalParams? {
        return source?.let { (bindData, orderingState) ->
            if (orderingState is OrderingState.MopInfo && bindData.bindType == BoundData.BindType.RESTAURANT && !orderingState.isRestaurantWithIIKO)
                // The bind id serves as the restaurant id and the menu type comes from the current
                // day part. Unlike the catalog params, cache invalidation is off.
                OffersRetrievalParams(
                    restaurantId = bindData.bindId,
                    menuType = bindData.data?.availableNow?.menuType,
                    invalidateCache = false
                )
            else null
        }
    }
}
