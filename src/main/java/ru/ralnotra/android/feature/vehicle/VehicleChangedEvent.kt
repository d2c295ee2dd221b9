/*
 * Top-level stream of saved vehicles: VehicleInputViewModel posts to the mutable holder, and other
 * code observes the read-only view.
 */
package ru.ralnotra.android.feature.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Vehicle

val _vehicleChangedEvent = MutableLiveData<Event<Vehicle>>()
val vehicleChangedEvent: LiveData<Event<Vehicle>>
    get() = _vehicleChangedEvent
