/*
 * Passes a tapped pick-up option to the view model, with a callback it may call to open parking
 * input.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO

internal class PickUpClickAction(
    private val fragment: CheckoutFragment
) : (PickUpVO) -> Unit {
    override fun invoke(it: PickUpVO) {
        with(fragment.viewModel) {
            onPickUpClick(it) { parking ->
                fragment.navigator.goToParkingInput(parking)
            }
        }
    }
}
