/*
 * Turns a restaurant and delivery partner pair into the LiveData delivery schedule from the use
 * case, passing the partner's code rather than the partner itself.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase

/**
 * Текущий график работы доставки по ресторану
 */
internal class DeliveryScheduleFunction(
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase
) : Function1<Pair<RestaurantExt, DeliveryPartner>?, LiveData<DayPartSchedule?>?> {
    /**
     * A null pair or a null use-case result falls back to a LiveData already holding null, so a
     * source is always returned.
     */
    override fun invoke(p1: Pair<RestaurantExt, DeliveryPartner>?): LiveData<DayPartSchedule?>? =
        p1?.let {
            getDeliveryScheduleUseCase(it.first, it.second.code)
        } ?: MutableLiveData(null)
}
