/*
 * Opens the vehicle color picker as a bottom slide overlay for vehicle input, and hands up
 * navigation to the shared NavigationDelegate through Kotlin interface delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.feature.vehicle.VehicleInputNavigator
import ru.ralnotra.android.feature.vehicle.color.colorPickerEvent
import ru.ralnotra.android.feature.vehicle.color.ColorPickerFragment

class OrderingVehicleInputNavigator(
    private val navDelegate: NavigationDelegate
) : VehicleInputNavigator, UpNavigator by navDelegate {

    /**
     * Shows the picker first and then returns the shared colorPickerEvent stream, so the caller
     * observes the picked color there rather than getting it from this call.
     */
    override fun goToColorPick(color: Vehicle.Color?): LiveData<Event<Vehicle.Color>> {
        navDelegate.replaceBottomSlideOverlay(ColorPickerFragment.create(color))
        return colorPickerEvent
    }
}
