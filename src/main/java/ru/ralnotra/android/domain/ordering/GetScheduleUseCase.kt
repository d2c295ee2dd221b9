/*
 * Supplies the schedule of the current ordering context as a LiveData. It observes the catalog
 * root, started by a one-shot Unit trigger, and switches to the delivery schedule or the
 * restaurant schedule depending on the ordering state. States with missing data emit null, and
 * repeated schedules are filtered out.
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

class GetScheduleUseCase @Inject constructor(
    private val getCatalogRootLiveDataUseCase: GetCatalogRootLiveDataUseCase,
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase
) {

    operator fun invoke(): LiveData<DayPartSchedule?> {
        // Each new catalog root drops the previous schedule source, so only the latest ordering
        // state's schedule is observed.
        return getCatalogRootLiveDataUseCase(MutableLiveData(Unit)).switchMap {
            when (val orderingState = it?.state) {
                is OrderingState.DeliveryInfo -> {
                    val restaurant = orderingState.restaurant
                    val partner = orderingState.partner
                    // Delivery needs both a restaurant and a partner; if either is missing, the
                    // schedule is null.
                    if (restaurant != null && partner != null) {
                        getDeliveryScheduleUseCase(restaurant, partner.code)
                    } else {
                        MutableLiveData<DayPartSchedule?>(null)
                    }
                }
                is OrderingState.MopInfo -> {
                    val restaurant = orderingState.restaurant
                    if (restaurant != null) {
                        getRestaurantScheduleUseCase(restaurant)
                    } else {
                        MutableLiveData<DayPartSchedule?>(null)
                    }
                }
                // A null root or a null state also yields a null schedule.
                null -> MutableLiveData<DayPartSchedule?>(null)
            }
        }.distinctUntilChanged()
    }
}
