/*
 * Emits into a LiveData scope the restaurant for an address, paired with its delivery info. The
 * location update yields delivery data, and its storeId looks up a restaurant. That restaurant is
 * passed through restaurantRepository.merge and read as the first value of the resulting flow, and
 * the pair is emitted.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.firstOrNull
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class SuitableRestaurantPartnerFlow(
    val useCase: DeliveryAddressRepository,
    val address: Address,
    val checkDelivery: Boolean
) {

    suspend fun LiveDataScope<Pair<RestaurantExt, DeliveryInfoData>?>.emitSuitableRestaurant() {

        with(useCase) {
            locationRepository
                .updateLocation(address.location, checkDelivery)
                .getOrNull()
                ?.let { deliveryInfoData ->
                    restaurantRepository
                        .merge(
                            restaurantRepository.store.restaurantById(deliveryInfoData.storeId)
                        )
                        .asFlow()
                        .firstOrNull()

                        ?.let { partnerExt ->
                            emit(partnerExt to deliveryInfoData)
                            // Returns right after emitting the pair; a failed update or a null
                            // first value makes the chain null, so the elvis below emits null.
                            return
                        }

                } ?: emit(null)
        }

    }
}
