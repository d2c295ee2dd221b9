/*
 * Holds the color rows and the back-navigation signal for the picker. start builds one row per
 * Vehicle.Color value and flags the one equal to the given color. A click logs an analytics event
 * and then sets a back-navigation event.
 */
package ru.ralnotra.android.feature.vehicle.color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ordering.Vehicle

class ColorPickerViewModel @Inject constructor(
    private val analytics: Analytics
) : ViewModel() {

    private val _items: MutableLiveData<List<ColorData>> = MutableLiveData()
    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Observers receive back-navigation events through this throttled wrapper tied to
     * viewModelScope, not from the raw source.
     */
    val backNavigationEvent: LiveData<Event<Unit>> = _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    val items: LiveData<List<ColorData>>
        get() = _items

    fun start(color: Vehicle.Color?) {
        // For example, with three colors and the second passed in, the selection flags are false,
        // true, false; a null color flags none.
        _items.value = Vehicle.Color.values().map {
            ColorData(it, color == it)
        }
    }

    fun onColorClick(colorData: ColorData) {
        logVehicleColorEvent("update_vehicle_color_profile")
        _colorPickerEvent.postValue(Event(colorData.color))
        // Set through value rather than postValue, so this must run on the main thread.
        _backNavigationEvent.value = Event(Unit)
    }

    private fun logVehicleColorEvent(event: String) {
        analytics.logEvent(event)
    }

}
