/*
 * Passes the given string unchanged to the fragment navigator's goToRestaurantOnMap.
 */
package ru.ralnotra.android.feature.ordering.checkout

internal class RestaurantOnMapAction(
    private val fragment: CheckoutFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.navigator.goToRestaurantOnMap(it)
    }
}
