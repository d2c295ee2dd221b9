/*
 * Picks the schedule stream for bound channel data. Restaurant-bound DELIVERY asks the delivery
 * schedule use case, and restaurant-bound RESTAURANT asks the restaurant schedule use case, both
 * by bindId. Any other bind type gets a fresh LiveData that already holds null.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase

private class RestaurantScheduleSelector(
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase
) : (BoundData<DistributionChannel>) -> LiveData<DayPartSchedule?> {

    override fun invoke(boundData: BoundData<DistributionChannel>): LiveData<DayPartSchedule?> {
        return when (boundData.bindType) {
            // This inner when is used as a value and has no else branch, so it must cover every
            // DistributionChannel value to compile.
            BoundData.BindType.RESTAURANT -> when (boundData.data) {
                DistributionChannel.DELIVERY -> getDeliveryScheduleUseCase(boundData.bindId)
                DistributionChannel.RESTAURANT -> getRestaurantScheduleUseCase(boundData.bindId)
            }
            else -> MutableLiveData(null)
        }
    }
}
