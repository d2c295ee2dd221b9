/*
 * View model for the restaurants map that hands all its dependencies to
 * RestaurantsMapBaseViewModel and also serves as a ScreenModel for analytics. The screen name and
 * reset go to a ScreenViewEvent built with a fixed screen name, and no extra event parameters are
 * supplied. It also holds LiveData for a restaurant count and for a search-opening event, and
 * reports search taps.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.MapRestaurant

class RestaurantsMapViewModel(
    analyticsHelper: AnalyticsTracker,
    gpsProviderHolder: ValueHolder10,
    locationHolder: CityLocationSource,
    orderingProductBuilderHolder: ValueHolder9,
    orderingSourceHolder: OrderingSourceHolder,
    performanceTrackerHolder: CurrentCityProvider,
    restaurantSyncHolder: Controller,
    selectedCityHolder: PermissionChecker,
) : RestaurantsMapBaseViewModel<MapRestaurant>(
    analyticsHelper,
    gpsProviderHolder,
    locationHolder,
    orderingProductBuilderHolder,
    orderingSourceHolder,
    performanceTrackerHolder,
    restaurantSyncHolder,
    selectedCityHolder
), ScreenModel {

    val screenViewEvent = ScreenViewEvent(analyticsHelper, SCREEN_NAME)
    val analyticsHelper = analyticsHelper

    val restaurantCount = MutableLiveData<Int>()
    val openSearchEvent = MutableLiveData<Event<Unit>>()

    public override val screenName: String get() = screenViewEvent.screenName
    override fun getEventParams(): MutableMap<String, Any?>? = null
    override fun reset() = screenViewEvent.reset()

    fun trackSearchTap() {
        // A single search tap is sent as two separate events, each with view_clicked set to true.
        analyticsHelper.trackEvent("tap_search_mop_company", mutableMapOf<String, Any>("view_clicked" to true))
        analyticsHelper.trackEvent("search_field", mutableMapOf<String, Any>("view_clicked" to true))
    }

    companion object {
        private const val SCREEN_NAME = "Restaurants"
    }
}
