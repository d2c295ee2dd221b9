/*
 * Maps the current ordering state to a day-part schedule: delivery orders get the partner's
 * delivery schedule for the restaurant, restaurant orders get that restaurant's own schedule, and
 * incomplete states yield null.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase

class GetSchedule @Inject constructor(
    private val getCatalogRootLiveData: GetCatalogRootLiveData,
    private val getDeliverySchedule: GetDeliveryScheduleUseCase,
    private val getRestaurantSchedule: GetRestaurantSchedule
) {

    /**
     * Equal consecutive schedules are emitted once, since the result passes through
     * distinctUntilChanged.
     */
    operator fun invoke(): LiveData<DayPartSchedule?> {
        // Each new container makes switchMap drop the previous schedule source, so only the latest
        // state's schedule is observed.
        return getCatalogRootLiveData.invoke(MutableLiveData(Unit)).switchMap { container ->
            when (val state = container?.state) {
                is OrderingState.DeliveryInfo -> {
                    val restaurant = state.restaurant
                    val partner = state.partner
                    // A missing partner yields null even when the restaurant is known.
                    if (restaurant != null && partner != null) {
                        getDeliverySchedule.invoke(restaurant, partner.code)
                    } else {
                        MutableLiveData(null)
                    }
                }
                is OrderingState.MopInfo -> {
                    val restaurant = state.restaurant
                    if (restaurant != null) {
                        getRestaurantSchedule.invoke(restaurant)
                    } else {
                        MutableLiveData(null)
                    }
                }
                // Covers both a null container and a null state.
                null -> MutableLiveData(null)
            }
        }.distinctUntilChanged()
    }
}
