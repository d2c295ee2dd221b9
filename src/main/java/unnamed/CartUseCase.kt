/*
 * Works out which delivery state to show by suspending on the first value of three LiveData
 * sources (ordering state, day-part schedules, restaurant list), each read as a flow. A
 * DeliveryInfo state picks between Loading, Addresses and a DELIVERY channel, depending on whether
 * a restaurant, delivery data and current availability are present. A MopInfo state yields Empty,
 * a RESTAURANT channel or Failed. A null ordering state gives null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class CartUseCase(
    private val orderingStateRepository: OrderingStateRepository,
    private val dayPartScheduleSource: DayPartScheduleSource,
    private val restaurantSource: ProductLiveDataCombiner
) {
    public suspend fun resolveAvailability(): DeliveryState? {
        // A fresh MutableLiveData(Unit) serves as the trigger, and first() suspends until the
        // ordering LiveData emits once.
        val orderingState = orderingStateRepository.observeOrderingState(
            MutableLiveData(Unit)
        ).asFlow().first()?.state
        // Only whether availableNow is null matters below; its value is never read.
        val availableNow =
            dayPartScheduleSource.dayPartSchedules().asFlow().first()?.availableNow
        return when (orderingState) {
            is OrderingState.DeliveryInfo -> {
                val restaurant = orderingState.restaurant
                val deliveryInfoData = orderingState.deliveryInfoData
                // The combined result is read once and cast to a restaurant list; a null or empty
                // list counts as still loading.
                val schedules =
                    restaurantSource.combine().asFlow().first()
                        .getOrNull() as List<Restaurant>?
                when (restaurant) {
                    null -> when {
                        schedules.isNullOrEmpty() -> DeliveryState.Loading
                        else -> DeliveryState.Addresses(schedules)
                    }

                    else -> {
                        when (deliveryInfoData) {
                            null -> when {
                                schedules.isNullOrEmpty() -> DeliveryState.Loading
                                else -> DeliveryState.Addresses(schedules)
                            }

                            else -> when (availableNow) {
                                // Unlike the branches above, this returns Addresses even when
                                // schedules is null or empty.
                                null -> DeliveryState.Addresses(schedules = schedules)
                                else -> DeliveryState.Channel(
                                    channel = DistributionChannel.DELIVERY
                                )
                            }
                        }
                    }
                }
            }

            is OrderingState.MopInfo -> {
                val restaurant = orderingState.restaurant ?: return DeliveryState.Empty
                // Example: a restaurant with service flags while availableNow is null falls to
                // Failed.
                when (restaurant.hasServiceFlags() && availableNow != null) {
                    true -> DeliveryState.Channel(channel = DistributionChannel.RESTAURANT)

                    else -> DeliveryState.Failed
                }
            }

            null -> null
        }
    }
}
