/*
 * For one restaurant, merges the view model's schedule-by-state stream with that restaurant's
 * timing-state stream into a MediatorLiveData of restaurant, schedule and timing. Two IntRef
 * counters, both starting at -1, are shared between the two observers, each of which gets them in
 * swapped order. CombineWithFirstObserver and CombineWithSecondObserver hold the combining logic.
 * A null restaurant gives a LiveData holding null.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.Triple
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.util.FunctionObserver5
import ru.ralnotra.android.domain.ordering.DistChannelSpecificParam
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase
import ru.ralnotra.android.domain.ordering.TimingState

internal class OrderingInfoRestaurantLiveData(
        private val model: OrderingProductCardViewModel,
        private val getRestaurantTimingStateUseCase: GetRestaurantTimingStateUseCase
) : (RestaurantExt?) -> LiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>? {
    override fun invoke(restaurant: RestaurantExt?): LiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>? = if (restaurant != null) {
        val menuTypeState = model.scheduleByState
        // Timing is requested for the restaurant distribution channel only.
        val scheduleState = getRestaurantTimingStateUseCase(
            restaurant,
            DistChannelSpecificParam.RestaurantDistChannelParam
        )

        MediatorLiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>().also { result ->
            val menuTypeInit = -1
            val scheduleInit = -1
            // IntRef wraps the counter in a mutable cell, so that both observer objects read and
            // write the same value; a captured local Int could not be shared like this.
            val menuTypeAfterInit = Ref.IntRef().apply { element = menuTypeInit }

            val scheduleAfterInit = Ref.IntRef().apply { element = scheduleInit }
            // Each observer gets the other source and the restaurant as well, so an emission on
            // either side has the opposite stream at hand to combine with.
            result.addSource(
                menuTypeState,
                FunctionObserver5(CombineWithFirstObserver( menuTypeAfterInit, scheduleAfterInit, result, scheduleState, restaurant ))
            )
            result.addSource(
                scheduleState,
                FunctionObserver5(CombineWithSecondObserver( scheduleAfterInit, menuTypeAfterInit, result, menuTypeState, restaurant ))
            )
        }
    } else {
        // With no restaurant there is nothing to combine, so downstream sees null at once.
        MutableLiveData<Triple<RestaurantExt, DayPartSchedule, TimingState>?>(null)
    }
}
