/*
 * Builds a LiveData stream of the ordering state, choosing its source by distribution channel.
 * Every channel except RESTAURANT reads delivery info. RESTAURANT watches the ordering bound data
 * and switches to either the selected city or a restaurant, depending on the bind type. Either
 * result is wrapped in OrderingState.MopInfo, or in Result.Error(ConflictFailure.Empty) when the
 * lookup yields null. The no-argument overload returns delivery info on its own, with a true flag
 * passed down.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase

class GetOrderingStateUseCase @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val getGeolocationFullRestaurantUseCase: GetGeolocationFullRestaurantUseCase,
    private val getDeliveryInfoUseCase: GetDeliveryInfoUseCase
) {
    operator fun invoke(distributionChannel: DistributionChannel):
            LiveData<Result<OrderingState>> {
        return when {
            // This checks for inequality, so any channel that is not RESTAURANT takes the delivery
            // path.
            distributionChannel != DistributionChannel.RESTAURANT -> {
                getDeliveryInfoUseCase.invoke().map {
                    // The cast lets the delivery result go out through the same
                    // OrderingState-typed stream as the restaurant branch.
                    it as Result<OrderingState>
                }
            }

            else -> {
                // switchMap drops the previous inner source on each bound-data emission, so a
                // change from city to restaurant binding stops updates from the old source.
                getOrderingBoundDataUseCase.invoke()
                    .switchMap { orderingBoundDataResult: BoundData<Unit> ->
                        when (orderingBoundDataResult.bindType) {
                            // For city binding, the bindId comes from the selected city's id
                            // rather than from the emitted bound data.
                            BoundData.BindType.CITY ->
                                getSelectedCityUseCase.invoke().map {
                                    // A null city becomes an Empty conflict failure instead of a
                                    // MopInfo.
                                    if (it != null)
                                        Result.Success(
                                            OrderingState.MopInfo(
                                                BoundData(
                                                    BoundData.BindType.CITY,
                                                    it.id,
                                                    Unit
                                                ),
                                                city = it
                                            )
                                        )
                                    else Result.Error(ConflictFailure.Empty)
                                }

                            else -> {
                                // Any other bind type looks up the restaurant by bindId. The copy
                                // keeps that bindType and bindId and only replaces the payload
                                // with Unit.
                                getGeolocationFullRestaurantUseCase.invoke(orderingBoundDataResult.bindId)
                                    .map {
                                        if (it != null)
                                            Result.Success(
                                                OrderingState.MopInfo(
                                                    orderingBoundDataResult.copy(data = Unit),
                                                    restaurant = it
                                                )
                                            )
                                        else Result.Error(ConflictFailure.Empty)
                                    }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Unlike the channel-based overload, this passes true to the delivery info source.
     */
    operator fun invoke(): LiveData<Result<OrderingState.DeliveryInfo>> {
        return getDeliveryInfoUseCase.invoke(true).map { it }
    }
}
