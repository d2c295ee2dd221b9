/*
 * Decides whether a restaurant counts as blacklisted: its POS version is 1 and the
 * getShowOffersInIikoValue preference is off. It gives a LiveData that follows the restaurant
 * record, a one-shot suspending check and a plain check on an already loaded restaurant.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.pref.IikoPreferences

class IsRestaurantBlacklistedUseCase @Inject constructor(
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val iikoPreferences: IikoPreferences
) {

    operator fun invoke(bindInfo: BoundData<*>): LiveData<Boolean> = when (bindInfo.bindType) {
        // The preference is read inside map, so it is checked again each time the record emits,
        // not when the preference itself changes.
        BoundData.BindType.RESTAURANT -> getFullRestaurantUseCase(bindInfo.bindId).map { it?.versionPos == 1 && !iikoPreferences.getShowOffersInIikoValue() }
        else -> live(false)
    }

    /**
     * Unlike the other two checks, this one ignores the preference and only compares versionPos
     * with 1.
     */
    suspend fun getValue(data: BoundData<*>): Boolean {
        return when (data.bindType) {
            BoundData.BindType.RESTAURANT -> getFullRestaurantUseCase(data.bindId).asFlow().first()?.versionPos == 1
            else -> false
        }
    }

    operator fun <T : ComparableRestaurant> invoke(restaurant: T): Boolean {
        return restaurant.versionPos == 1 && !iikoPreferences.getShowOffersInIikoValue()
    }
}
