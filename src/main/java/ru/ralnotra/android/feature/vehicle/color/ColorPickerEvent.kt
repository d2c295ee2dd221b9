/*
 * Holds one app-wide stream of picked vehicle colors, each wrapped in an Event, with a read-only
 * view for observers.
 */
package ru.ralnotra.android.feature.vehicle.color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Vehicle

val _colorPickerEvent: MutableLiveData<Event<Vehicle.Color>> =
    MutableLiveData()

val colorPickerEvent: LiveData<Event<Vehicle.Color>>
    get() = _colorPickerEvent
