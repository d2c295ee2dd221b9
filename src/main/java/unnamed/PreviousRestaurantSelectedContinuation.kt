/*
 * Tracks the selection, resolves the restaurant name, then sets the navigation state to GO_BACK,
 * in that order.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun LastOrderAddressViewModel.previousRestaurantSelected(
    restaurantId: String
) {
    tracker.track()
    restaurantNameResolver.resolveRestaurantName(restaurantId)
    state.update { AddressNavigation.GO_BACK }
}
