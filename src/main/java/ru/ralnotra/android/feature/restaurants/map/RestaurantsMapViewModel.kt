/*
 * Extends the shared map restaurants view model with map-screen behaviour: re-centring the camera
 * when returning to the list, flagging a camera move after filter changes, and logging analytics.
 * The current overlay screen name is stored by onOverlayScreenChanged and read on restaurant
 * clicks, so clicks are tagged with a screen only after that name has been set.
 */
package ru.ralnotra.android.feature.restaurants.map

import javax.inject.Inject
import kotlin.collections.mutableMapOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.MapRestaurant
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsViewModel
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

class RestaurantsMapViewModel @Inject constructor(
    locationRepo: LocationRepository,
    citiesRepo: CitiesRepository,
    getCityUseCase: GetCityUseCase,
    locationService: LocationService,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val analytics: Analytics
) : MapRestaurantsViewModel<MapRestaurant>(
    locationRepo,
    citiesRepo,
    getCityUseCase,
    locationService,
    getSelectedCityUseCase,
    isCityAutoSelectionEnabledUseCase,
    isUserAuthorizedUseCase,
    analytics
) {

    private var overlayScreenName: String? = null

    fun onGoToRestaurantsList() {
        // Re-emits the current camera locations as a new Event so the camera moves again. A null
        // or empty list emits nothing.
        cameraLocations.value?.takeIf { it.isNotEmpty() }?.let { locations ->
            innerMoveCameraEvent.value = Event(locations)
        }
    }

    fun onFiltersChanged() {
        // needCameraMove is inherited from the base class; this method only raises it.
        needCameraMove = true
    }

    fun onOverlayScreenChanged(overlayScreenName: String?) {
        this.overlayScreenName = overlayScreenName
    }

    override fun onRestaurantClick(restaurant: MapRestaurant) {
        // A click is logged only when a screen name is known; the base handling runs either way.
        overlayScreenName?.let { logClickRestaurant(restaurant.id, it) }
        super.onRestaurantClick(restaurant)
    }

    private fun logClickRestaurant(restaurantId: String, screenName: String) {
        analytics.logEvent(
            "rest_open_element",
            mutableMapOf(
                "screen_name" to screenName,
                "rest_id" to restaurantId,
                "view_clicked" to true
            )
        )
    }

    /**
     * Logs the search tap with only the clicked flag, without any screen or restaurant data.
     */
    internal fun onSearchViewClicked() {
        analytics.logEvent(
            "tap_search_mop_bottom_nav",
            mutableMapOf<String, Any?>(
                "view_clicked" to true
            )
        )
    }

}
