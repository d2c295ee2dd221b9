/*
 * Drives a restaurant card on the map: start feeds one restaurant into liveRestaurantData, and
 * from that the code derives availability, city-aware restaurant info and the INFO/OFFERS tab
 * state. Click handlers log an analytics event and then emit a one-shot Event for the screen to
 * observe; every navigation stream except ordering passes through throttleNavigationEvent. uiState
 * holds the selected tab, while activationState mirrors it only once the card is expanded, is
 * cleared on collapse, and is also set by tab clicks. start must run first, since the handlers
 * read liveRestaurantData, restaurantId and isAvailable.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantData
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter
import ru.ralnotra.android.repository.location.api.LocationRepository

class RestaurantViewModel @Inject constructor(
    app: Application,
    private val locationRepository: LocationRepository,
    private val getGeolocationFullRestaurantUseCase: GetGeolocationFullRestaurantUseCase,
    private val getCityUseCase: GetCityUseCase,
    private val analytics: Analytics,
    private val setSelectedRestaurantIdUseCase: SetSelectedRestaurantIdUseCase
) : AndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "MapRestaurant") {
    /**
     * Set by onExpand and cleared by onCollapse; it gates whether onInfoClick logs the info view
     * and whether onExpand does anything.
     */
    private var isExpanded = false
    private var restaurantId: String? = null

    /**
     * Stays null until start attaches a source and that source delivers its first non-null
     * restaurant.
     */
    private val liveRestaurantData = MediatorLiveData<RestaurantData?>()

    /**
     * False when the data or its services are null; as a mapped LiveData, it only refreshes while
     * observed, which _uiState does by adding it as a source.
     */
    private val isAvailable = liveRestaurantData.map { data ->
        val services = data?.restaurantExt?.restaurant?.services
        // Available only when neither the 0x100 nor the 0x200 service flag is set
        services?.let {
            (it and 0x100) == 0 && (it and 0x200) == 0
        } ?: false
    }

    /**
     * Each new restaurant value drops the previous city subscription; the result is null when
     * cityId is missing or the city lookup yields null, and onOrderClicked then does nothing.
     */
    val restaurantInfo = liveRestaurantData.switchMap { data ->
        data?.restaurantExt?.cityId?.let { cityId ->
            getCityUseCase(cityId).map { city ->
                city?.let {
                    RestaurantInfo(
                        restaurantData = data,
                        orderingEnabledInCity = it.ordering
                    )
                }
            }
        } ?: MutableLiveData<RestaurantInfo?>(null)
    }

    private val _orderingNavigationEvent = MutableLiveData<Event<Unit>>()
    val orderingNavigationEvent: LiveData<Event<Unit>> = _orderingNavigationEvent

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    val closeNavigationEvent = _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _routeNavigationEvent = MutableLiveData<Event<NavigationAppsData>>()
    val routeNavigationEvent = _routeNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _offersNavigationEvent = MutableLiveData<Event<String>>()
    val offersNavigationEvent = _offersNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _phoneNavigationEvent = MutableLiveData<Event<String>>()
    val phoneNavigationEvent = _phoneNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _infoNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val infoNavigationEvent = _infoNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * The first true availability selects INFO, later true values keep whatever tab is already
     * chosen, and false clears the selection to null.
     */
    private val _uiState = MediatorLiveData<State?>().apply {
        value = null
        addSource(isAvailable) {
            if (it) {
                if (this.value == null) {
                    this.value = State.INFO
                }
            } else {
                this.value = null
            }
        }
    }
    internal val uiState: LiveData<State?> = _uiState

    private val _activationState = MutableLiveData<State?>(null)
    internal val activationState: LiveData<State?> = _activationState

    /**
     * If data is given, the use case is not called; for example, a source emitting null then X
     * skips the null, wraps X with the service filters and detaches itself, so later emissions are
     * ignored.
     */
    fun start(restaurantId: String, data: LiveData<RestaurantExt?>? = null) {
        this.restaurantId = restaurantId
        val source = data ?: getGeolocationFullRestaurantUseCase(restaurantId)
        liveRestaurantData.addSource(source) {
            it?.let {
                liveRestaurantData.removeSource(source)
                liveRestaurantData.value = RestaurantData(it, RestaurantFilter.getServiceFilters())
            }
        }
    }

    fun onCloseClick() {
        analytics.logEvent(
            "close_button",
            mutableMapOf(
                "view_clicked" to true,
                "screen_name" to "RestaurantFragment"
            )
        )
        _closeNavigationEvent.value = Event(Unit)
    }

    /**
     * Requires loaded data; the route event is posted only when NavigationAppsData.get returns
     * non-null for the last location and the restaurant's location.
     */
    fun onRouteClick() {
        liveRestaurantData.value?.restaurantExt?.let {
            logClickRoute(it.id)
            viewModelScope.launch {
                val location = locationRepository.getLastLocation()
                NavigationAppsData.get(getApplication(), location, it.restaurant.location)?.let { navApps -> _routeNavigationEvent.postValue(Event(navApps)) }
            }
        }
    }

    private fun logClickRoute(restId: String) {
        analytics.logEvent(
            "rest_goto_route",
            mutableMapOf("screen_name" to screenName,
                "rest_id" to restId,
                "view_clicked" to true)
        )
    }

    /**
     * Ignored while unavailable or when OFFERS is already selected; without a restaurantId the tab
     * still switches but nothing is logged or emitted.
     */
    fun onOffersClick() {
        if (isAvailable.value == true
            && uiState.value != State.OFFERS) {
            _uiState.value = State.OFFERS
            _activationState.value = State.OFFERS
            restaurantId?.let {
                logClickOffers(it)
                _offersNavigationEvent.value = Event(it)
            }
        }
    }

    private fun logClickOffers(restId: String) {
        analytics.logEvent(
            "rest_goto_action",
            mutableMapOf("screen_name" to screenName,
                "rest_id" to restId,
                "view_clicked" to true)
        )
    }

    fun onPhoneClick() {
        onPhoneClickEvent()
        // Emits an empty string when no restaurant or phone is known.
        _phoneNavigationEvent.value = Event(liveRestaurantData.value?.restaurantExt?.restaurant?.phone.orEmpty())
    }

    private fun onPhoneClickEvent() {
        analytics.logEvent(
            "open_phone_number_restaurant",
            mutableMapOf("view_clicked" to true, "screen_name" to "RestaurantFragment")
        )
    }

    /**
     * Logs the info view only when expanded, because onExpand logs it itself if the card expands
     * while INFO is selected.
     */
    fun onInfoClick() {
        if (isAvailable.value == true
            && uiState.value != State.INFO) {
            _uiState.value = State.INFO
            _activationState.value = State.INFO
            if (isExpanded) {
                restaurantId?.let {
                    logSeeInfo(it)
                }
            }
            _infoNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * Runs once per expansion, copying the current tab into activationState.
     */
    fun onExpand() {
        if (isAvailable.value == true && !isExpanded) {
            isExpanded = true
            _activationState.value = _uiState.value
            restaurantId?.let {
                 if (uiState.value == State.INFO) {
                     logSeeInfo(it)
                 }
            }
        }
    }

    fun onCollapse() {
        _activationState.value = null
        isExpanded = false
    }

    fun onOrderClicked() {
        restaurantInfo.value?.let {
            // NonCancellable lets logging, storing the selected id and posting the event finish
            // even if viewModelScope is cancelled; the id is stored before navigation is
            // signalled.
            viewModelScope.launch(NonCancellable) {
                logClickOrder(it.restaurantData.restaurantExt.id)
                setSelectedRestaurantIdUseCase(it.restaurantData.restaurantExt.id)
                _orderingNavigationEvent.postValue(Event(Unit))
            }
        }
    }

    private fun logClickOrder(restId: String) {
        analytics.logEvent(
            "rest_goto_order",
            mutableMapOf("screen_name" to screenName,
                "rest_id" to restId,
                "view_clicked" to true)
        )
    }

    private fun logSeeInfo(restId: String) {
        analytics.logEvent(
            "rest_check_information",
            mutableMapOf("screen_name" to screenName,
                "rest_id" to restId,
                "view_clicked" to true)
        )
    }

    /**
     * The two tabs of the card; null in uiState or activationState means none is selected.
     */
    enum class State {
        INFO,
        OFFERS
    }

    /**
     * Pairs the restaurant with its city's ordering flag, so the screen gets both in one emission.
     */
    data class RestaurantInfo(
        val restaurantData: RestaurantData,
        val orderingEnabledInCity: Boolean
    )
}
