/*
 * Opens cart restaurant selection through the fragment's navigator and takes no arguments.
 */
package ru.ralnotra.android.feature.ordering.checkout

internal class CartRestaurantSelectAction(
    private val fragment: CheckoutFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.goToCartRestaurantSelect()
    }
}
