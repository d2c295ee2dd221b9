/*
 * Picks a schedule source from the ordering state and passes every value it emits through
 * BoundScheduleBinder, so the schedule arrives tagged with the current binding. Delivery needs
 * both a restaurant and a partner, while MopInfo needs only a restaurant.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase

/**
 * Возвращает расписание заведения, привязанное к текущему состоянию заказа
 *
 * Если ресторан или партнер доставки не выбран, данные [BoundData.data] будут null
 */
internal class BoundScheduleMapper(
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase
) : (CatalogStateContainer) -> LiveData<BoundData<DayPartSchedule?>> {

    public override operator fun invoke(rootData: CatalogStateContainer): LiveData<BoundData<DayPartSchedule?>> {
        // The map applies to whichever branch is taken, so a null schedule is also wrapped with
        // the binding and is not dropped.
        return (when (val state = rootData?.state) {
                is OrderingState.DeliveryInfo -> {
                    val restaurant = state.restaurant
                    val partner = state.partner
                    // The delivery schedule is requested by restaurant and partner code, so if
                    // either is missing the source falls back to a null schedule.
                    if (restaurant != null && partner != null) {
                        getDeliveryScheduleUseCase(restaurant, partner.code)
                    } else {
                        // Creating the LiveData with null already set makes the map emit bound
                        // data with null data right away.
                        MutableLiveData<DayPartSchedule?>(null)
                    }
                }
                is OrderingState.MopInfo -> {
                    val restaurant = state.restaurant

                    // This uses the same fallback as delivery: with no restaurant, the source is a
                    // LiveData that already holds null.
                    restaurant
                        ?.let { getRestaurantScheduleUseCase(restaurant) }
                        ?: MutableLiveData<DayPartSchedule?>(null)
                }
                // When there is no state at all, the result is the same null schedule, still bound
                // by the binder.
                null -> MutableLiveData<DayPartSchedule?>(null)
            }).map(BoundScheduleBinder(rootData))
    }
}
