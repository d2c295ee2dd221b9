/*
 * Maps the selected restaurant to the LiveData schedule from the use case.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase

/**
 * Текущий график работы ресторана
 */
internal class RestaurantScheduleFunction(
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase
) : Function1<RestaurantExt?, LiveData<DayPartSchedule?>?> {
    /**
     * A null restaurant, or a null use-case result, yields a LiveData holding null instead of no
     * source at all.
     */
    override fun invoke(p1: RestaurantExt?): LiveData<DayPartSchedule?>? =
        p1?.let {
            getRestaurantScheduleUseCase(it)
        } ?: MutableLiveData(null)
}
