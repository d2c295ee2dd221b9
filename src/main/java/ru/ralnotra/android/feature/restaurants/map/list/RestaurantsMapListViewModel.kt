/*
 * Backs the map list screen: it decides which restaurants get the nearest-distance highlight and
 * logs click analytics under the MapList screen name. Two use-case LiveData sources, the selected
 * city id and the auto-selection flag, are observed from construction until onCleared.
 * isNearestAutoCity then reads their current values synchronously instead of subscribing.
 */
package ru.ralnotra.android.feature.restaurants.map.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase

class RestaurantsMapListViewModel @Inject constructor(
    isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "MapList") {

    // Empty observers keep both sources active so their values stay current
    private val isAutoCityEnabled: LiveData<Boolean> = isCityAutoSelectionEnabledUseCase()
    private val isAutoCityEnabledObserver = Observer<Boolean> { }
    private val selectedCityId: LiveData<String?> = getSelectedCityIdUseCase()
    private val selectedCityIdObserver = Observer<String?> { }

    init {
        selectedCityId.observeForever(selectedCityIdObserver)
        isAutoCityEnabled.observeForever(isAutoCityEnabledObserver)
    }

    /**
     * True only when the restaurant has both a city id and a distance, and either its city matches
     * the selected city or auto-selection is on. For example, with selected city "1" and
     * restaurant city "2", the result is false when auto-selection is off and true when it is on.
     * Before either source has emitted, its null value makes that clause false.
     */
    fun isNearestAutoCity(restaurant: RestaurantExt) = restaurant.city?.id != null &&
        restaurant.restaurant.distance != null &&
        (selectedCityId.value == restaurant.city?.id || (isAutoCityEnabled.value == true))

    fun logClickMoreFilters() {
        analytics.logEvent(EVENT_MORE, mutableMapOf(
            "screen_name" to screenName,
            "view_clicked" to true
        ))
    }

    fun logClickRestaurant(restaurantId: String) {
        analytics.logEvent(EVENT_OPEN_ELEMENT, mutableMapOf(
            "screen_name" to screenName,
            "rest_id" to restaurantId,
            "view_clicked" to true
        ))
    }

    override fun onCleared() {
        // Detaches the forever observers so the use-case LiveData stop holding them after the view
        // model is cleared.
        selectedCityId.removeObserver(selectedCityIdObserver)
        isAutoCityEnabled.removeObserver(isAutoCityEnabledObserver)
        super.onCleared()
    }

    companion object {
        private const val EVENT_OPEN_ELEMENT = "rest_open_element"
        private const val EVENT_MORE = "rest_tags_clickmore"
    }
}
