/*
 * Resolves delivery data for an address through DeliveryConfigSource and maps it to a restaurant
 * via DataSourceMerger. One path updates the location visibly and yields a restaurant id; the
 * other updates it hidden and returns the delivery info. A companion builder wraps a
 * SuitableRestaurantPartnerFlow in LiveData on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.firstOrNull
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData

class DeliveryAddressRepository(
  private val locationRepository: DeliveryConfigSource,
  private val restaurantRepository: DataSourceMerger,
) {
  /**
   * If the update fails, the info is not DeliveryInfoData, or the merged LiveData emits nothing,
   * the chain is null and the result is Error with UnknownError.
   */
  suspend fun fetchRestaurantId(address: Location): Result<String> =
    locationRepository.updateLocation(address, hidden = false).getOrNull<DeliveryInfoData>()?.let { info ->
      restaurantRepository.merge(restaurantRepository.store.getRestaurant(info.storeId))
        .asFlow()
        .firstOrNull()?.let { Result.Success(it.restaurant.id) }
    } ?: Result.Error(Failure.UnknownError(null, null))

  /**
   * Passes hidden = true, unlike fetchRestaurantId, and returns the unwrapped result instead of a
   * Result.
   */
  suspend fun fetchDeliveryInfo(address: Address) =
    locationRepository.updateLocation(address.location, hidden = true).getOrNull()

  companion object {
    // The LiveData runs the flow block on Dispatchers.IO, and its value type is Nothing?, so
    // observers get only null emissions.
    @JvmStatic
    fun createLiveData(
      repository: DeliveryAddressRepository,
      address: Address
    ): LiveData<Nothing?> = liveData(
      context = Dispatchers.IO,
      block = SuitableRestaurantPartnerFlow(repository, address, false, null)
    )
  }
}
