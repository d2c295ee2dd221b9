/*
 * Flags a restaurant as unable to take orders only when it is loaded and unavailable; null gives
 * false.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

private object RestaurantHasNoOrderingPredicate : (RestaurantExt?) -> Boolean {
    override operator fun invoke(restaurant: RestaurantExt?): Boolean =
      restaurant != null && !restaurant.isAvailable
  }
