/*
 * Handles an order click on a selected restaurant: it logs the rest_goto_order event with the
 * restaurant id, resolves the restaurant name by that id, and then posts a one-shot route event.
 */
package unnamed

import ru.ralnotra.android.common.coupling.Event

internal suspend fun RestaurantViewModel.orderClicked(item: RestaurantViewModel.SelectedRestaurant) {
    val restaurant = item.restaurant
    analytics.trackEvent(
        "rest_goto_order",
        mapOf(
            "screen_name" to logger.screenName,
            "rest_id" to restaurant.ordering.id,
            "view_clicked" to true
        )
    )
    settings.resolveRestaurantName(restaurant.ordering.id)
    routeClickEvent.postValue(Event(Unit))
}
