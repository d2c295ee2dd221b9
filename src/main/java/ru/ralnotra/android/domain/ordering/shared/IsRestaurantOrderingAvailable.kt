/*
 * Reports whether ordering is available at the restaurant named by the ordering binding. Each new
 * binding switches to a lookup of that restaurant. The Boolean is then wrapped back into BoundData
 * with the binding's type, id and auto flag, and invoke() unwraps it again.
 */
package ru.ralnotra.android.domain.ordering.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class IsRestaurantOrderingAvailable @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) {
    operator fun invoke(): LiveData<Boolean> = boundOrderingAvailable.map { it.data }

    /**
     * This is a getter, so each read builds a new LiveData chain.
     */
    val boundOrderingAvailable: LiveData<BoundData<Boolean>>
        get() = getOrderingBoundDataUseCase()
            .switchMap { data ->
                val available = if (data.bindType == BoundData.BindType.RESTAURANT)
                    invoke(data.bindId)
                else {
                    MutableLiveData(false)
                }
                // Non-restaurant bindings still emit, with false as data, so observers keep the
                // bind type and id.
                available.map { BoundData(data.bindType, data.bindId, it, data.isAuto) }
            }

    operator fun invoke(restaurantId: String): LiveData<Boolean> =
        getFullRestaurantUseCase(restaurantId).map { restaurant -> restaurant?.let { invoke(it) } ?: false }

    operator fun invoke(restaurant: RestaurantExt): Boolean = restaurant.isAvailable
}
