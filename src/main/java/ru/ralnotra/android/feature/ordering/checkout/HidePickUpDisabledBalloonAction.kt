/*
 * Callback with no arguments that tells the fragment to hide its pick-up disabled balloon.
 */
package ru.ralnotra.android.feature.ordering.checkout

internal class HidePickUpDisabledBalloonAction(
    private val fragment: CheckoutFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hidePickUpDisabledBalloon()
    }
}
