/*
 * Backs the single available restaurant screen. An id set by the screen drives a reloading
 * LiveData of the restaurant and a loading flag, and the button handlers read its current value.
 * Selecting stores the restaurant, saves it in the background and closes the screen; reportResult
 * then reports that choice as the dialog result. The route and phone handlers pass derived data to
 * navigation callbacks supplied by the caller.
 */
package ru.ralnotra.android.feature.restaurants.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetLastLocationUseCase
import ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

class AvailableRestaurantViewModel @Inject constructor(
        private val getGeolocationAvailableRestaurantUseCase: GetGeolocationAvailableRestaurantUseCase,
        private val setSelectedRestaurantIdUseCase: SetSelectedRestaurantIdUseCase,
        private val getLastLastLocation: GetLastLocationUseCase,
        app: Application,
        private val analytics: Analytics,
        private val restaurantVersionPosHandler: RestaurantVersionPosHandler,
        private val clearCartUseCase: ClearCartUseCase
) : AndroidViewModel(app), ScreenModel {
    /**
     * Also sent as screen_name in every analytics event logged here.
     */
    override val screenName: String get() = "available_restaurant"

    /**
     * Input for restaurant; each new value restarts the lookup.
     */
    private val restaurantId = MutableLiveData<String>()
    private val _loading = MutableLiveData(false)
    @Suppress("PrivatePropertyName")
    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent = _notificationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Each id change marks loading and switches to a fresh source from the use case; a null id
     * yields a source holding null.
     */
    val restaurant: LiveData<AvailableRestaurantExt?> = restaurantId.switchMap {
        it?.let {
            _loading.value = true
            getGeolocationAvailableRestaurantUseCase.invoke(it)?.map {
                // Runs on every emission while the result is observed, clearing the loading flag
                // once data arrives.
                _loading.value = false
                it
            }
        } ?: MutableLiveData(null)
    }

    fun getLoading(): LiveData<Boolean> {
        return _loading
    }

    fun setRestaurantId(restaurantId: String?) {
        this.restaurantId.value = restaurantId
    }

    /**
     * Stays null until a successful select, and decides which result reportResult sends.
     */
    private var selectedRestaurant: RestaurantShort? = null

    /**
     * The click is logged even when no restaurant has loaded yet; in that case nothing else
     * happens.
     */
    fun onSelectClick(isClosed: Boolean, closeNavCallback: () -> Unit) {
        analytics.logEvent(
            "select_restaurant_button", mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        restaurant.value?.let {
            // A closed restaurant whose versionPos is 1 shows a bonus alert instead of being
            // selected, and the screen stays open.
            if (isClosed && it.availableRestaurant.restaurant.versionPos == 1) {
                _notificationEvent.value = Event(
                    NotificationParam(
                        "bonus_alert_show",
                        null,
                        ResourceString(R.string.feature_ordering_alert_bonus_spend_unavailable),
                        ResourceString(R.string.feature_ordering_alert_bonus_close),
                        ResourceString(R.string.feature_ordering_alert_bonus_select_other_address),
                        false
                    )
                )
            } else {
                // Stored before the screen closes, so reportResult reports the selection.
                selectedRestaurant = it.availableRestaurant.restaurant
                // NonCancellable lets the cart clearing and id saving finish even after
                // closeNavCallback ends the screen and viewModelScope is cancelled.
                viewModelScope.launch(NonCancellable) {
                    // The cart is cleared only when the handler detects a versionPos change, and
                    // that happens before the new id is saved.
                    restaurantVersionPosHandler.doIfVersionPosChanged(it.restaurantExt) {
                        clearCartUseCase.invoke()
                    }
                    setSelectedRestaurantIdUseCase.invoke(it.restaurantExt.id)
                }
                // Called right away, without waiting for the launched work to finish.
                closeNavCallback()
            }
        }

    }

    /**
     * Reports RestaurantSelected after a select; otherwise reports Closed.
     */
    internal fun reportResult() {
        val result =
            selectedRestaurant?.let { RestaurantDialogResult.RestaurantSelected(it) } ?: RestaurantDialogResult.Closed
        // postValue allows this call off the main thread; the value is delivered later on the main
        // thread.
        _liveRestaurantDialogResult.postValue(Event(result))
    }

    fun onRouteClicked(routeNavCallback: (NavigationAppsData) -> Unit) {
        analytics.logEvent(
            "route_button", mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        // Nothing happens if the restaurant is not loaded; the last location is fetched inside a
        // coroutine.
        restaurant.value?.let { availableRestaurantExt ->
            viewModelScope.launch {
                val lastLocation = getLastLastLocation()
                // The callback runs only when NavigationAppsData.get returns a non-null value.
                NavigationAppsData.get(
                        getApplication(),
                        lastLocation,
                        availableRestaurantExt.restaurantExt.restaurant.location
                )?.let(routeNavCallback)
            }
        }
    }

    fun onPhoneClicked(phoneNavCallback: (String) -> Unit) {
        analytics.logEvent(
            "phone_button", mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        // The callback receives the phone only when the restaurant, its details and its phone are
        // all present.
        restaurant.value?.restaurantExt?.restaurant?.phone?.let(phoneNavCallback)
    }

    override fun onScreenResumed() {}
}
