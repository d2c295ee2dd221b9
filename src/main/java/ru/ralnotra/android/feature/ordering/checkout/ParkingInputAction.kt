/*
 * Passes a parking pick-up type, possibly null, to the fragment navigator's goToParkingInput when
 * invoked.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.ordering.PickUpType

internal class ParkingInputAction(
    private val fragment: CheckoutFragment
) : (PickUpType.AtParking?) -> Unit {
    override fun invoke(parking: PickUpType.AtParking?) {
        fragment.navigator.goToParkingInput(parking)
    }
}
