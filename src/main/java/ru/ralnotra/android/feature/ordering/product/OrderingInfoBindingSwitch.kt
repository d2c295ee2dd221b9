/*
 * Turns an ordering state paired with the card's input parameters into a stream of restaurant,
 * day-part schedule and timing state, and is used as a switchMap function. When the state is bound
 * to a restaurant, it loads that restaurant and hands each emission to
 * OrderingInfoRestaurantLiveData for combining. Any other binding, or a null pair, yields a
 * LiveData that already holds null.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import kotlin.Pair
import kotlin.Triple
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase
import ru.ralnotra.android.domain.ordering.TimingState
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

internal class OrderingInfoBindingSwitch(
        private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
        private val model: OrderingProductCardViewModel,
        private val getRestaurantTimingStateUseCase: GetRestaurantTimingStateUseCase
) : (Pair<OrderingState, OrderingProductCardViewModel.InputParams>?) -> LiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>? {
    override fun invoke(stateAndInput: Pair<OrderingState, OrderingProductCardViewModel.InputParams>?): LiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>? {
        return if (stateAndInput?.first?.binding?.bindType == BoundData.BindType.RESTAURANT) {
            // The !! is reached only after the check above has matched RESTAURANT, which cannot
            // happen when binding is null. switchMap drops the previous inner stream whenever the
            // loaded restaurant emits again.
            getFullRestaurantUseCase(stateAndInput.first.binding!!.bindId).switchMap(OrderingInfoRestaurantLiveData(
                    model,
                    getRestaurantTimingStateUseCase
                ))
        } else {
            // A source that emits null, rather than no source, lets observers see that there is no
            // restaurant info.
            MutableLiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>(null)
        }
    }
}
