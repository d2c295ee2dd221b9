/*
 * Same as ParkingInputAction: forwards the nullable parking pick-up type unchanged to the
 * navigator's goToParkingInput.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.ordering.PickUpType

internal class ParkingInputSwitchAction(
    private val fragment: CheckoutFragment
) : (PickUpType.AtParking?) -> Unit {
    override fun invoke(parking: PickUpType.AtParking?) {
        fragment.navigator.goToParkingInput(parking)
    }
}
