/*
 * Lets the parking input step of pickup checkout choose a vehicle color through the same bottom
 * slide ColorPickerFragment as vehicle input, and forwards up navigation to NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputNavigator
import ru.ralnotra.android.feature.vehicle.color.colorPickerEvent
import ru.ralnotra.android.feature.vehicle.color.ColorPickerFragment

class ParkingInputNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : ParkingInputNavigator, UpNavigator by navDelegate {

    /**
     * The picker is shown before the shared colorPickerEvent is returned, so the caller observes
     * the result instead of receiving it here.
     */
    override fun goToColorPick(color: Vehicle.Color?): LiveData<Event<Vehicle.Color>> {
        navDelegate.replaceBottomSlideOverlay(ColorPickerFragment.create(color))
        return colorPickerEvent
    }
}
