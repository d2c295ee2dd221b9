/*
 * Maps bound data to a live availability flag: restaurant bindings follow merged partner data, and
 * other bind types always emit false.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class DeliveryAvailabilityChecker(
    private val partnerRepository: DataSourceMerger,
    private val featureFlags: OffersPreferences
) {

    fun observeAvailability(data: BoundData<*>): LiveData<Boolean> =
        when (data.bindType()) {
            BoundData.BindType.RESTAURANT -> partnerRepository.mergeByKey(data.bindId())
                .map { !isDeliveryRestricted(it) }

            else -> MutableLiveData(false)
        }

    fun isDeliveryRestricted(it: RestaurantExt): Boolean {
        val partnerId = it.versionPos
        // Restricted only when versionPos is exactly 1 and offers are off; a null or any other
        // value never restricts.
        return partnerId != null && partnerId == 1 && !featureFlags.isOffersEnabled()
    }
}
