/*
 * Holds state for a restaurant screen. A MediatorLiveData with the current restaurant and filters
 * feeds derived LiveData for restaurant info and the ordering flag. One-shot events go out through
 * throttled Event streams. A ScreenViewEvent named MapRestaurant is sent on each resume. A route
 * click logs an analytics event, then asks the location provider for a start point in
 * viewModelScope. If NavigationAppsData can be built, it is posted as a route event.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

internal class RestaurantViewModel(
    application: Application,
    private val locationProvider: Controller,
    private val mapRepository: RestaurantSource,
    private val configProvider: ValueHolder10,
    private val analytics: AnalyticsTracker,
    private val settings: RestaurantNameResolver
) : AndroidViewModel(application),
    ScreenModel {

    /**
     * Supplies the screen name for analytics and sends the screen view in onScreenResumed.
     */
    private val logger =
        ScreenViewEvent(analytics, "MapRestaurant")

    private val restaurantData = MediatorLiveData<RestaurantWithFilters?>(null)
    val restaurantInfo: LiveData<RestaurantInfo> = restaurantData.switchMap { data ->
        val info = data?.let {
            RestaurantInfo(
                restaurantData = it,
                orderingEnabledInCity = configProvider.orderingEnabled && settings.settings.orderingEnabledInCity
            )
        }
        // Each value gets a fresh LiveData. Null data gives an empty one, so observers get no
        // RestaurantInfo for it.
        if (info != null) MutableLiveData(info) else MutableLiveData()
    }
    val isOrderingEnabled: LiveData<Boolean> = restaurantData.map {
        // Null data maps to false, because null is not equal to true.
        it?.isOrderingEnabled == true
    }

    var pendingRouteId: String? = null
    var routeRequested = false

    private val routeClickEvent = MutableLiveData<Event<Unit>>()
    val routeClickEventsView = routeClickEvent

    private val navigateEvent = MutableLiveData<Event<Unit>>()
    val navigateEventsView = navigateEvent.throttleNavigationEvent(viewModelScope)


    private val routeEvent = MutableLiveData<Event<NavigationAppsData>>()
    val routeEventsView = routeEvent.throttleNavigationEvent(viewModelScope)

    private val messageEvent = MutableLiveData<Event<String>>()
    val messageEventsView = messageEvent.throttleNavigationEvent(viewModelScope)

    private val loadingState = MutableLiveData(false)
    val loadingView = loadingState


    data class RestaurantInfo(
        val restaurantData: RestaurantWithFilters,
        val orderingEnabledInCity: Boolean
    )

    override fun onScreenResumed() = logger.send()
    override fun screenName(): String = logger.screenName
    override val screenAnalyticsArguments: Map<String, Any?>? get() = null

    fun onRouteClick() {
        // Returns with no analytics event and no route when the restaurant or its extended data is
        // missing.
        val restaurantData = restaurantData.value ?: return
        val restaurantExt = restaurantData.restaurantExt ?: return

        val restaurantId = restaurantExt.id
        val screenName = logger.screenName

        analytics.trackEvent(
            "rest_goto_route",
            mutableMapOf<String, Any?>("screen_name" to screenName, "rest_id" to restaurantId,
                "view_clicked" to true)
        )

        viewModelScope.launch {
            // The start location is fetched in the coroutine. The coroutine is cancelled when the
            // ViewModel is cleared.
            val startLocation = locationProvider.handle()
            val endPoint = restaurantExt.restaurant.location

            // If create returns null, no route event is posted.
            NavigationAppsData.create(
                getApplication(),
                startLocation,
                endPoint
            )?.let {
                routeEvent.postValue(Event(it))
            }
        }
    }
}
