/*
 * Extends IOffer with a title, a subtitle and a list of restaurant types.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.restaurants.RestaurantType

interface FilterableOffer : IOffer {
    val title: String
    val subtitle: String
    val restaurantTypes: List<RestaurantType>

}
