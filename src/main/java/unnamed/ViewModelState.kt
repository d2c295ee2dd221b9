/*
 * Backs a screen where the user enters a parking spot number and vehicle details for pick-up at a
 * parking lot. The allowed range of spot numbers comes from the bound-data observer through
 * parkingInfo. Each parking value is checked against that range to produce error, and error and
 * parking together produce canContinue. On submit, the code saves the vehicle and closes, just
 * closes, or asks the user to confirm a vehicle change. Each outcome is posted as a one-shot
 * Event, and throttleNavigationEvent wraps it into the public LiveData.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

internal class ViewModelState(
    boundDataObserver: BoundDataObserver,
    profileSource: ProfileSource,
    private val navigator: ParkingNavigator,
    private val repository: DataSourceMerger,
    private val resourceProvider: StoreHolder,
    private val analytics: AnalyticsTracker
) : LifecycleViewModel(), ScreenModel {

    private val logger = ScreenViewEvent(analytics, "ParkingInput")

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Each new bound value starts a fresh liveData block that invokes it with Unit and emits the
     * result, or null when the bound value itself is null.
     */
    val parkingInfo: LiveData<IntRange?> = boundDataObserver.observeBoundData().switchMap { photoBoundsAlignment ->
        liveData(viewModelScope.coroutineContext) {
            emit(photoBoundsAlignment?.invoke(Unit))
        }
    }.map { bound ->
        if (bound is Result.Success<*>) {
            // Only a Result.Success becomes a range; for example, data with first 1 and last 20
            // gives 1..20, and any other result gives null.
            bound.data.first..bound.data.last
        } else {
            null
        }
    }

    val parking = MediatorLiveData<PickUpType.AtParking>()
    /**
     * Null parking gives a null error, so an unset spot never shows an error.
     */
    val error: LiveData<IResourceString?> = parking.map { parking ->
        parking?.let { validateParking(it) }
    }

    // Emits only once both sources have delivered a value
    val canContinue = MediatorLiveData<Boolean>().apply {
        // Both counters start at -1, so nothing is emitted until each source has fired at least
        // once. After that, every change recomputes the value, which is true only with no error
        // and a valid plate; null parking counts as false.
        var parkingVersion = -1
        var errorVersion = -1

        addSource(parking) { parkingValue ->
            parkingVersion++
            if (errorVersion >= 0) {
                value = error.value == null && parkingValue?.isPlateValid() ?: false
            }
        }

        addSource(error) { errorValue ->
            errorVersion++
            if (parkingVersion >= 0) {
                value = errorValue == null && parking.value?.isPlateValid() ?: false
            }
        }
    }

    /**
     * True once a range has been loaded successfully, false while none is available.
     */
    val isValid = parkingInfo.map { info -> info != null }

    private val closeEvent = MutableLiveData<Event<Unit>>()
    val closeNavigation: LiveData<Event<Unit>> = throttleNavigationEvent(closeEvent, viewModelScope)

    private val colorEvent = MutableLiveData<Event<Vehicle.Color?>>()
    val colorNavigation: LiveData<Event<Vehicle.Color?>> = throttleNavigationEvent(colorEvent, viewModelScope)

    private val notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationNavigation: LiveData<Event<NotificationParam>> =
        throttleNavigationEvent(notificationEvent, viewModelScope)

    var vehicle: Vehicle? = null

    private val profile: LiveData<Result<Profile>> =
        profileSource.loadProfile(forceNetwork = false)
    val selectedVehicle = profile.map { profile ->
        profile.onSuccessOrNull { it.selectedVehicle }
    }

    override val extras: Map<String, Any>?
        get() = null
    override fun getLogTag(): String? = logger.screenName

    private val lazyScope by lazy(LazyThreadSafetyMode.NONE) { ParkingLazyScope(this) }

    /**
     * The first branch treats a vehicle with neither plate nor color as having nothing saved yet.
     */
    fun submitParking(newVehicle: Vehicle, parking: PickUpType.AtParking) {
        if (newVehicle.plate == null && newVehicle.color == null) {
            val plate = parking.plate
            val color = parking.color
            // NonCancellable lets the profile update finish even if viewModelScope is cancelled,
            // for example when the screen closes right after closeEvent.
            viewModelScope.launch(NonCancellable) {
                repository.updateProfileVehicle(plate, color, emptyList())
            }
            closeEvent.postValue(Event(Unit))
        } else if (newVehicle.plate == parking.plate && newVehicle.color == parking.color) {
            closeEvent.postValue(Event(Unit))
        } else {
            // The vehicle differs from the saved one, so the screen stays open and a
            // "vehicle_changed" notification with two buttons is posted instead of closing.
            val parkingNotification = ResourceString(
                R.string.feature_ordering_pick_up_at_parking_vehicle_changed_message,
                null
            )
            val positiveButton = ResourceString(
                R.string.feature_ordering_pick_up_at_parking_vehicle_changed_action_positive,
                null
            )
            val negativeButton = ResourceString(
                R.string.feature_ordering_pick_up_at_parking_vehicle_changed_action_negative,
                null
            )
            val params = NotificationParam(
                tag = "vehicle_changed",
                message = parkingNotification,
                positiveBtn = positiveButton,
                negativeBtn = negativeButton
            )
            notificationEvent.postValue(Event(params))
        }
    }

    /**
     * The range is read from parkingInfo.value at call time, so a range that arrives later does
     * not recheck error until parking changes again.
     */
    fun validateParking(parking: PickUpType.AtParking): ResourceString? {
        val parkingNumber = parking.number
        if (parkingNumber == null) {
            return null
        } else {
            val pRange = parkingInfo.value
            if (pRange == null) {
                return null
            } else {
                // With range 1..20, spot 7 gives null, while spot 25 gives the input error
                // formatted with 1 and 20.
                return if (parkingNumber in pRange) null else
                    ResourceString(
                        R.string.feature_ordering_pick_up_at_parking_input_error,
                        arrayOf(pRange.first, pRange.last)
                    )
            }
        }
    }

    fun logEvent(name: String) {
        // Every event carries the screen name from getLogTag under "screen_name".
        analytics.trackEvent(name, mutableMapOf("screen_name" to getLogTag()))
    }

    override fun onCleared3() {
        logger.clear()
    }
}
