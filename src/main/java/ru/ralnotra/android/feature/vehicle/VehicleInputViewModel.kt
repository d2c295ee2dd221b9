/*
 * Backs a vehicle edit screen: start seeds plate and color, input handlers update that state, and
 * derived LiveData drive the color label and Done button. Color picks arrive as one-shot events
 * through observeColorSource, handled by colorObserver, which onCleared stops. On Done, an
 * unchanged vehicle just closes the screen; otherwise the use case saves it, then broadcasts and
 * closes, or shows a snackbar on error. The input and click handlers also log analytics events.
 */
package ru.ralnotra.android.feature.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.OptionalValue
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.toOptionalValue
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.SupportState
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.common.ui.vmEvent
import ru.ralnotra.android.common.ui.vmNavigationEvent
import ru.ralnotra.android.common.ui.vmState
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.profile.UpdateVehicleUseCase

class VehicleInputViewModel @Inject constructor(
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(), SupportState<VehicleInputViewModel> {

    /**
     * Baseline from start, which Done compares against to skip saving; null until start runs.
     */
    private var initialVehicle: Vehicle? = null

    val isProgress by vmState(false)
    val vehiclePlate by vmState("")
    val vehicleColorName: LiveData<IResourceString>
    val isDoneEnabled: LiveData<Boolean>

    val snackbarMessageEvent by vmEvent<SnackbarMessage>()
    val closeNavigationEvent by vmNavigationEvent<Unit>()
    val colorNavigationEvent by vmNavigationEvent<OptionalValue<Vehicle.Color>>()

    private val vehicleColor by vmState<OptionalValue<Vehicle.Color>>(OptionalValue.NoValue)
    /**
     * Shared observer for color events; copies each non-null picked color into vehicleColor.
     */
    private val colorObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<Vehicle.Color> {
            if (it != null) {
                vehicleColor.setValue(it.toOptionalValue())
            }
        }
    }

    init {
        // NoValue shows the color hint text, and Done stays disabled while the plate fails
        // Vehicle.isPlateValid.
        vehicleColorName = vehicleColor.source.map { it.toNameResourceString() }
        isDoneEnabled = vehiclePlate.source.map { Vehicle.isPlateValid(it) }
    }

    override fun onCleared() {
        colorObserver.stopObserve()
        super.onCleared()
    }

    /**
     * Overwrites any earlier input with the vehicle's values; a null plate becomes an empty
     * string.
     */
    fun start(vehicle: Vehicle) {
        initialVehicle = vehicle
        vehicleColor.setValue(vehicle.color.toOptionalValue())
        vehiclePlate.setValue(vehicle.plate.orEmpty())
    }

    private fun OptionalValue<out Vehicle.Color>.toNameResourceString(): IResourceString {
        return (valueOrNull?.nameResId
                ?: ru.ralnotra.android.feature.vehicle.color.R.string.feature_vehicle_color_hint).resourceString
    }

    fun onPlateInput(input: String?) {
        logVehicleEvent("update_vehicle_profile")
        // Spaces are removed, so "A 123 BC" is stored as "A123BC"; null input becomes empty.
        vehiclePlate.setValue(input?.replace(" ", "").orEmpty())
    }

    fun onColorClick() {
        logVehicleEvent("tap_vehicle_color_profile")
        // Sends NoValue when no color is set, so the navigation event always carries a value.
        colorNavigationEvent.call(vehicleColor.value ?: OptionalValue.NoValue)
    }

    fun onDoneClick() {
        // Ignores taps while a save is running, before logging, so repeated taps neither log nor
        // start a second save.
        if (isProgress.value == true) return
        logVehicleEvent("done_vehicle_profile")
        val vehicle = Vehicle(vehiclePlate.value, vehicleColor.value?.valueOrNull)
        // If start never ran the baseline is null, so the built vehicle is always saved.
        if (vehicle == initialVehicle) {
            closeNavigationEvent.call(Unit)
        } else {
            viewModelScope.launch {
                isProgress.setValue(true)
                val result = updateVehicleUseCase(vehicle)
                if (result is Result.Success) {
                    onSavedVehicle(vehicle)
                }
                if (result is Result.Error) {
                    snackbarMessageEvent.call(result.failure.toSnackbarMessage())
                }
                // Reset after either outcome so Done can be used again.
                isProgress.setValue(false)
            }
        }
    }

    private fun onSavedVehicle(vehicle: Vehicle) {
        // Posts to the shared top-level stream before closing, so other observers get the saved
        // vehicle.
        _vehicleChangedEvent(vehicle)
        closeNavigationEvent.call(Unit)
    }

    fun observeColorSource(source: LiveData<Event<Vehicle.Color>>) {
        // Uses this view model as lifecycle owner and the single colorObserver that onCleared
        // stops.
        source.observe(this, colorObserver)
    }

    fun logVehicleEvent(eventName: String) {
        analytics.logEvent(eventName)
    }
}
