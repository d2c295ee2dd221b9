/*
 * Turns the selected city's ordering flag and the current ordering binding into one live Boolean.
 * The binding is checked only when the city allows ordering. A city binding gives true, a
 * restaurant binding uses that restaurant's availability, and any other bind type or a city
 * without ordering gives false.
 */
package ru.ralnotra.android.domain.ordering.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData

class IsBoundOrderingAvailable @Inject constructor(
    private val isCityOrderingAvailable: IsCityOrderingAvailable,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase
) {

    operator fun invoke(): LiveData<Boolean> = isCityOrderingAvailable()
        .switchMap { result ->
            if (result) {
                // switchMap drops the previous inner source when the binding changes, so a stale
                // restaurant check stops feeding the result.
                getOrderingBoundDataUseCase().switchMap {
                    when (it.bindType) {
                        BoundData.BindType.CITY -> MutableLiveData(true)
                        BoundData.BindType.RESTAURANT -> isRestaurantOrderingAvailable()
                        else -> MutableLiveData(false)
                    }
                }
            } else {
                MutableLiveData(false)
            }
        }
}
