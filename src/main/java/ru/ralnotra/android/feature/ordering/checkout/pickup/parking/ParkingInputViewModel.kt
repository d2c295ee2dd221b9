/*
 * Drives a checkout screen where the user enters a parking spot number, vehicle plate and vehicle
 * color for pickup at parking. The number is checked against the bound restaurant's
 * curbsideNumbers range, and the spot input is only shown when that range exists. start must be
 * called first: it either keeps a given non-empty AtParking or prefills plate and color from the
 * profile. On done, the pickup type is stored, then the entered vehicle is compared with the
 * profile's vehicle. The profile is then updated silently, or after the user confirms through a
 * notification, or not at all, before a close event is posted.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.parking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.ordering.Vehicle.Color
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.UpdateProfileUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.feature.ordering.R as Res

class ParkingInputViewModel @Inject constructor(
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val setSelectedPickUpTypeUseCase: SetSelectedPickUpTypeUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, "ParkingInput") {

    /**
     * True only while waiting for the first profile vehicle, either in start or in onDoneClicked.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val bind = getOrderingBoundDataUseCase()
    /**
     * Null unless bound to a restaurant that has curbsideNumbers; a null range hides the spot
     * input and turns off spot validation.
     */
    private val parkingIntRange: LiveData<IntRange?> = bind.switchMap { bindData ->
        when (bindData.bindType) {
            BoundData.BindType.RESTAURANT -> getFullRestaurantUseCase(bindData.bindId)
            else -> MutableLiveData<RestaurantExt?>(null)
        }
    }.map { restaurant ->
        restaurant?.restaurant?.curbsideNumbers
    }
    private val _input = MediatorLiveData<PickUpType.AtParking>()
    val input: LiveData<PickUpType.AtParking> get() = _input
    /**
     * Null means the input has no error; a null input also maps to null.
     */
    val inputError: LiveData<IResourceString?> = _input.map { parking ->
        parking?.let { validate(it) }
    }

    // Emits only once both sources have delivered at least one value
    val isDoneEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // sourceVersion counts inputError deliveries and targetVersion counts input deliveries;
        // both start at -1 so nothing is emitted until each has fired once.
        var sourceVersion = -1
        var targetVersion = -1
        addSource(input) {
            targetVersion += 1
            if (sourceVersion >= 0) {
                // Done stays disabled while the spot number is outside the range or isFilled is
                // false.
                value = inputError.value == null && input.value != null && input.value?.isFilled() == true
            }
        }
        addSource(inputError) {
            sourceVersion += 1
            if (targetVersion >= 0) {
                value = it == null && input.value != null && input.value?.isFilled() == true
            }
        }
    }
    val parkingInputVisible = parkingIntRange.map { it != null }

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    val closeNavigationEvent = _closeNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _colorNavigationEvent = MutableLiveData<Event<Color?>>()
    val colorNavigationEvent = _colorNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent = _notificationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Null when start kept a caller-provided input; onDoneClicked then loads the profile before
     * comparing.
     */
    private var currentProfileVehicle: Vehicle? = null

    /**
     * A single observer instance is created on first use and shared by every source passed to
     * observeColorSource.
     */
    private val colorObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<Color> { color ->
            onColorInput(color)
        }
    }

    private val profile = getProfileUseCase(false)
    /**
     * Null when the profile has no data; an unknown color id yields a vehicle with a null color.
     */
    private val profileVehicle = profile.map { data ->
        val userData = data.getOrNull()
        userData?.let {
            Vehicle(
                plate = it.vehiclePlate,
                color = Vehicle.Color.values().find { color -> color.id == it.vehicleColor }
            )
        }
    }

    fun start(parking: PickUpType.AtParking?) {
        if (parking != null) {
            // A parking with every field empty, such as plate "  " with null number and color,
            // counts as empty and falls through to the profile prefill.
            if (parking.number != null || !parking.plate.isNullOrBlank() || parking.color != null) {
                _input.value = parking
                return
            }
        }

        _loading.value = true
        // The source removes itself on its first value, so later profile updates never overwrite
        // the user's edits.
        _input.addSource(profileVehicle) { vehicle ->
            _input.removeSource(profileVehicle)
            currentProfileVehicle = vehicle ?: Vehicle(null, null)
            _loading.value = false
            _input.value = vehicle?.let {
                PickUpType.AtParking(
                    number = null,
                    plate = it.plate?.takeIf { s -> s.matches(Vehicle.plateRegex) },
                    color = it.color
                )
            } ?: run {
                PickUpType.AtParking()
            }
        }
    }

    fun onPlateInput(text: String?) {
        logEvent("update_vehicle_parking")
        // Spaces are stripped, so "A 123 BC" is stored as "A123BC"; while the input is null it
        // stays null.
        val formattedText = text?.replace(" ", "")
        _input.value = _input.value?.copy(plate = formattedText)
    }

    fun onParkingInput(text: String?) {
        // Only one-character text sets a number: "5" gives 5, while "12", "" or "a" give null.
        if (text?.length == 1) {
            val number = text.toIntOrNull()
            _input.value = _input.value?.copy(number = number)
        } else {
            _input.value = _input.value?.copy(number = null)
        }
    }

    private fun onColorInput(color: Color?) {
        _input.value = _input.value?.copy(color = color)
    }

    /**
     * Does nothing unless the input passes the same checks that enable Done.
     */
    fun onDoneClicked() {
        logEvent("done_vehicle_parking")
        _input.value?.let { input ->
            if (validate(input) == null && input.isFilled()) {
                // The pickup type is saved before the vehicle comparison, so it is stored
                // whichever branch follows.
                onPickUpConfirmed(input)
                currentProfileVehicle?.let {
                    checkVehicleChanges(it, input)
                } ?: run {
                    _loading.value = true
                    // Removing first avoids MediatorLiveData throwing when start's pending source
                    // is still attached with a different observer.
                    _input.removeSource(profileVehicle)
                    _input.addSource(profileVehicle) { vehicle ->
                        _input.removeSource(profileVehicle)
                        _loading.value = false
                        // A missing profile vehicle is treated as empty, which leads to a silent
                        // profile update.
                        checkVehicleChanges(vehicle ?: Vehicle(null, null), input)
                    }
                }
            }
        }
    }

    private fun checkVehicleChanges(
        vehicle: Vehicle,
        input: PickUpType.AtParking
    ) {
        // The profile has no vehicle yet, so the entered one is saved without asking.
        if (vehicle.plate == null && vehicle.color == null) {
            updateProfileVehicle(input.plate, input.color)
            _closeNavigationEvent.postValue(Event(Unit))
            return
        } else if (vehicle.plate != input.plate || vehicle.color != input.color) {
            notifyVehicleChanged()
            return
        } else {
            _closeNavigationEvent.postValue(Event(Unit))
            return
        }
    }

    internal fun onNotificationPositiveClick(tag: String?) {
        when (tag) {
            VEHICLE_CHANGED_NOTIFICATION_TAG -> {
                // Saves the input current at click time, which is the one confirmed in
                // onDoneClicked.
                _input.value?.let {
                    updateProfileVehicle(it.plate, it.color)
                }
                _closeNavigationEvent.postValue(Event(Unit))
            }
        }
    }

    internal fun onNotificationNegativeClick(tag: String?) {
        when (tag) {
            VEHICLE_CHANGED_NOTIFICATION_TAG -> {
                _closeNavigationEvent.postValue(Event(Unit))
            }
        }
    }

    private fun updateProfileVehicle(plate: String?, color: Color?) {
        // NonCancellable keeps the profile write running even if viewModelScope is cancelled when
        // the screen closes.
        viewModelScope.launch(NonCancellable) {
            // Takes the profile's current value; when it holds no data, nothing is written. A null
            // color clears the stored color id.
            profile.asFlow().first().getOrNull()?.let { userData ->
                val updatedUserData = userData.copy(
                    vehiclePlate = plate,
                    vehicleColor = color?.id
                )
                updateProfileUseCase(updatedUserData)
            }
        }
    }

    private fun notifyVehicleChanged() {
        _notificationEvent.postValue(
            Event(
                NotificationParam(
                    tag = VEHICLE_CHANGED_NOTIFICATION_TAG,
                    message = ResourceString(Res.string.feature_ordering_pick_up_at_parking_vehicle_changed_message),
                    positiveBtn = ResourceString(Res.string.feature_ordering_pick_up_at_parking_vehicle_changed_action_positive),
                    negativeBtn = ResourceString(Res.string.feature_ordering_pick_up_at_parking_vehicle_changed_action_negative)
                )
            )
        )
    }

    private fun onPickUpConfirmed(type: PickUpType) {
        // NonCancellable for the same reason as the profile update: the screen closes right after
        // Done.
        viewModelScope.launch(NonCancellable) {
            setSelectedPickUpTypeUseCase(type)
        }
    }

    private fun validate(parking: PickUpType.AtParking): IResourceString? {
        // Returns null when the range is unknown or no number is entered; for range 1..10 and
        // number 12, the error carries 1 and 10.
        return parkingIntRange.value?.let { range ->
            if (parking.number != null && !range.contains(parking.number)) {
                ResourceString(
                    Res.string.feature_ordering_pick_up_at_parking_input_error,
                    range.first, range.last
                )
            } else {
                null
            }
        }
    }

    fun onColorClick() {
        logEvent("tap_vehicle_color_parking")
        val color = _input.value?.color
        // Carries the currently selected color, which may be null.
        _colorNavigationEvent.postValue(Event(color))
    }

    fun observeColorSource(liveColor: LiveData<Event<Color>>) {
        // Observed with this view model as the lifecycle owner; each color received goes through
        // onColorInput.
        liveColor.observe(this, colorObserver)
    }

    companion object {
        private const val VEHICLE_CHANGED_NOTIFICATION_TAG = "vehicle_changed"
    }

    fun logEvent(nameEvent: String) {
        // screen_name comes from the AnalyticsScreenModel delegate created with "ParkingInput".
        analytics.logEvent(
            nameEvent, mutableMapOf("screen_name" to screenName)
        )
    }
}
