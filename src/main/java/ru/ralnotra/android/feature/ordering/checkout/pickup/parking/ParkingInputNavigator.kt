/*
 * Adds to up-navigation a color-pick step that takes the current vehicle color, possibly null, and
 * delivers the pick as LiveData events.
 */
package ru.ralnotra.android.feature.ordering.checkout.pickup.parking

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.ordering.Vehicle

internal interface ParkingInputNavigator : UpNavigator {
    fun goToColorPick(currentColor: Vehicle.Color?): LiveData<Event<Vehicle.Color>>
}
