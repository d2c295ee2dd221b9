/*
 * Pairs the restaurant from the current ordering state, delivery or mop, with whether ordering is
 * available, giving (null, false) when the container is null.
 */
package ru.ralnotra.android.feature.ordering.catalog

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

internal object RestaurantWithCityOrderingAvailable : Function1<CatalogStateContainer?, Pair<RestaurantExt?, Boolean>> {
    override fun invoke(container: CatalogStateContainer?): Pair<RestaurantExt?, Boolean> {
        // This when is used as an expression, so it must cover null and every OrderingState kind;
        // a new kind needs a branch here.
        return when (val orderingState = container?.state) {
            null -> null
            is OrderingState.DeliveryInfo -> orderingState.restaurant
            is OrderingState.MopInfo -> orderingState.restaurant
        } to (container?.availability?.orderingAvailable ?: false)
    }
}
