/*
 * Map view model for available restaurants that extends the shared MapRestaurantsViewModel with
 * MapRestaurant items. It passes every injected dependency up to the base class and keeps only
 * analytics for itself. ScreenModel calls are delegated to an AnalyticsScreenModel built from the
 * same analytics object with the "Restaurants" screen name. On top of the base class it exposes
 * two LiveData fields for the view and logs search interactions.
 */
package ru.ralnotra.android.feature.restaurants.list

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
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

class AvailableRestaurantsMapViewModel @Inject constructor(
    locationRepo: LocationRepository,
    citiesRepo: CitiesRepository,
    getCityUseCase: GetCityUseCase,
    locationService: LocationService,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    private val analytics: Analytics,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) : MapRestaurantsViewModel<MapRestaurant>(
    locationRepo, citiesRepo, getCityUseCase, locationService,
    getSelectedCityUseCase, isCityAutoSelectionEnabledUseCase, isUserAuthorizedUseCase, analytics
), ScreenModel by AnalyticsScreenModel(analytics, "Restaurants") {

    /**
     * Nothing in this class writes this value, so it is set by whatever else holds the view model.
     */
    val liveContentBottom = MutableLiveData<Int>()

    val queryFocusGainedEvent = MutableLiveData<Event<Unit>>()

    /**
     * A single tap logs two separate events in this order, each with view_clicked set to true.
     */
    internal fun onSearchViewClicked() {
        analytics.logEvent(
            "tap_search_mop_company",
            mutableMapOf("view_clicked" to true)
        )

        analytics.logEvent("search_field", mutableMapOf("view_clicked" to true))
    }

    /**
     * Logs once per call, so any limit on per-keystroke logging is up to the caller.
     */
    internal fun onSearchTextChanged() {
        analytics.logEvent(
            "search_text_input_from_keyboard",
            mutableMapOf("view_clicked" to true)
        )
    }
}
