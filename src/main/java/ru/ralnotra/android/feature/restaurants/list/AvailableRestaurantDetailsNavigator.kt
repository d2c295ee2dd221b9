/*
 * Navigation contract for opening one available restaurant's details or the root ordering catalog.
 */
package ru.ralnotra.android.feature.restaurants.list

interface AvailableRestaurantDetailsNavigator {
    fun goToAvailableRestaurant(restaurantId: String, isSelectEnabled: Boolean, isRouteEnabled: Boolean = false)
    fun goToRootOrderingCatalog()
}
