/*
 * Chooses which schedule stream to observe from the ordering state. Delivery needs both a
 * restaurant and a partner, while the other state needs only a restaurant. Any missing piece
 * yields a live value holding null, and the input params in the pair are never read.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase

internal class ScheduleByStateFunction(
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
) : (Pair<OrderingState, OrderingProductCardViewModel.InputParams>?) -> LiveData<DayPartSchedule?> {
    override fun invoke(pair: Pair<OrderingState, OrderingProductCardViewModel.InputParams>?): LiveData<DayPartSchedule?> {
        // The when has no else branch, so these cases cover every state value; a null pair also
        // falls into the null branch.
        return when (val state = pair?.first) {
            is OrderingState.DeliveryInfo -> state.restaurant?.let { restaurant ->
                state.partner?.let { partner ->
                    getDeliveryScheduleUseCase.invoke(restaurant, partner.code)
                }
            } ?: MutableLiveData(null)
            is OrderingState.MopInfo -> state.restaurant?.let { restaurant ->
                getRestaurantScheduleUseCase.invoke(restaurant)
            } ?: MutableLiveData(null)
            null -> MutableLiveData(null)
        }
    }
}
