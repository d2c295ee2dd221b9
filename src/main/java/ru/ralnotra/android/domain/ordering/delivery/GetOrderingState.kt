/*
 * Builds a LiveData stream of the ordering state for a distribution channel. For the RESTAURANT
 * channel it follows the current ordering binding and turns it into MOP info, using either the
 * selected city or the bound restaurant. Any other channel is passed straight to the delivery info
 * use case. A missing city or restaurant gives Error(ConflictFailure.Empty) instead of Success, so
 * observers always receive a Result.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.CITY
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.Result.Error
import ru.ralnotra.android.common.model.Result.Success
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cities.GetSelectedCity
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase

/**
 * Use case для получения [OrderingState.MopInfo],
 * который вернется при выбранном канале [DistributionChannel.RESTAURANT],
 * или [OrderingState.DeliveryInfo], который вернется при любом другом канале.
 *
 * @param getOrderingBoundData use case для получения данных о привязке заказа
 * (к городу или ресторану)
 * @param getSelectedCity use case для получения выбранного пользователем города
 * @param getGeolocationFullRestaurant use case для получения информации о ресторане по его id
 * @param getDeliveryInfo use case для получения информации о доставке
 */
class GetOrderingState @Inject constructor(
    private val getOrderingBoundData: GetOrderingBoundData,
    private val getSelectedCity: GetSelectedCity,
    private val getGeolocationFullRestaurant: GetGeolocationFullRestaurantUseCase,
    private val getDeliveryInfo: GetDeliveryInfoUseCase
) {

    operator fun invoke(distributionChannel: DistributionChannel): LiveData<Result<OrderingState>> {
        return if (distributionChannel == DistributionChannel.RESTAURANT) {
            // switchMap drops the previous city or restaurant source whenever the binding emits
            // again, so a result for an old binding is never delivered after the binding changes.
            getOrderingBoundData().switchMap { orderingBoundData ->
                when {
                    // Any bind type other than CITY falls to the else branch, where bindId is used
                    // as a restaurant id.
                    orderingBoundData.bindType == CITY -> {
                        getSelectedCity().map { city ->
                            if (city != null) {
                                // The binding is rebuilt from the city, so bindId becomes city.id
                                // rather than the incoming bindId. isAuto is not passed here,
                                // unlike the restaurant branch.
                                Success(
                                    OrderingState.MopInfo(
                                        orderingBoundData = BoundData(
                                            bindType = CITY,
                                            bindId = city.id,
                                            data = Unit
                                        ),
                                        restaurantExt = null,
                                        city = city
                                    )
                                )
                            } else {
                                // When no city is selected, the stream emits an error instead of
                                // MOP info without a city.
                                Error(ConflictFailure.Empty)
                            }
                        }
                    }
                    else -> {
                        // This lookup is keyed by the bound id. Each emission maps to MOP info
                        // with city = null.
                        getGeolocationFullRestaurant(orderingBoundData.bindId)
                            .map { restaurantExt ->
                                if (restaurantExt != null) {
                                    // This keeps bindType, bindId and isAuto from the incoming
                                    // binding and replaces only its data with Unit.
                                    Success(
                                        OrderingState.MopInfo(
                                            orderingBoundData = BoundData(
                                                orderingBoundData.bindType,
                                                orderingBoundData.bindId,
                                                Unit,
                                                orderingBoundData.isAuto
                                            ),
                                            restaurantExt = restaurantExt,
                                            city = null
                                        )
                                    )
                                } else {
                                    Error(ConflictFailure.Empty)
                                }
                            }
                    }
                }
            }
        } else {
            // The delivery result is cast to Result<OrderingState> so both branches return the
            // same LiveData type.
            getDeliveryInfo().map { it as Result<OrderingState> }
        }
    }

    /**
     * This passes true to the delivery use case, whereas the channel-based overload calls it with
     * no arguments. map { it } re-emits the same values as a new LiveData.
     */
    operator fun invoke(): LiveData<Result<OrderingState.DeliveryInfo>> = getDeliveryInfo(true).map { it }
}
