/*
 * Navigation for the vehicle editor: up navigation, plus a color picker that gets the current
 * color (or null) and returns picks as one-shot events.
 */
package ru.ralnotra.android.feature.vehicle

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.ordering.Vehicle

interface VehicleInputNavigator : UpNavigator {

    fun goToColorPick(color: Vehicle.Color?): LiveData<Event<Vehicle.Color>>
}
