/*
 * Pairs an ordering state with the schedule that applies to it and chooses the source by state
 * type. A DeliveryInfo state with a partner restaurant gets its delivery schedule, a MopInfo state
 * gets the restaurant's bound schedule, and other states get constant LiveData.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase

internal class ScheduleAndRootStateProvider(
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase
) : (OrderingState?) -> LiveData<Pair<out BoundData<DayPartSchedule?>, OrderingState>?> {

    override fun invoke(state: OrderingState?): LiveData<Pair<out BoundData<DayPartSchedule?>, OrderingState>?> =
        when (state) {
            // A null state maps to a LiveData that holds null, not to no LiveData at all.
            null -> MutableLiveData<Pair<out BoundData<DayPartSchedule?>, OrderingState>?>(null)
            is OrderingState.DeliveryInfo -> {
                val partnerCode = state.partner?.code
                val restaurant = state.restaurant
                // The delivery schedule lookup needs both the restaurant and the partner code, and
                // ScheduledBindingMapper copies the state's binding onto each schedule it gets.
                if (restaurant != null && partnerCode != null) {
                    getDeliveryScheduleUseCase(restaurant, partnerCode).map(ScheduledBindingMapper(state))
                } else {
                    // Without them the binding is kept with a null schedule, so downstream code
                    // still sees the bind type and id.
                    val binding = state.binding
                    MutableLiveData<Pair<out BoundData<DayPartSchedule?>, OrderingState>?>(
                        BoundData<DayPartSchedule?>(binding.bindType, binding.bindId, null, binding.isAuto) to state
                    )
                }
            }
            is OrderingState.MopInfo -> getRestaurantScheduleUseCase.getBoundSchedule().map(StateBindingPair(state))
        }

}
