/*
 * Builds the restaurants section from up to two restaurants, each shown by address and distance,
 * under a header. A clickable footer is added when more restaurants exist than are shown. An empty
 * input produces no section.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.offers.shared.R

internal object RestaurantsSectionMapper : (List<RestaurantShort>) -> List<IDetail> {

    override fun invoke(restaurants: List<RestaurantShort>): List<IDetail> {
        val limitedRestaurants = restaurants.take(2)
        val restaurantDetails = limitedRestaurants.map { restaurant -> CompositeDetail(
            id = restaurant.id,
            text = ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_plain_text, restaurant.address),
            distance = restaurant.distance ?: 0f) }
        return if (restaurantDetails.isEmpty()) emptyList() else {
            val hasMore = restaurants.size > restaurantDetails.size
            // Space for the header, the rows and, if present, the footer. For example, 5
            // restaurants give 2 rows plus the footer, so capacity is 4, while 1 restaurant gives
            // capacity 2.
            val capacity = (if (hasMore) 2 else 1) + restaurantDetails.size
            ArrayList<IDetail>(capacity).apply {
                add(HeaderDetail(
                    id = "header_restaurants",
                    textRes = R.string.feature_offers_detail_restaurants))
                addAll(restaurantDetails)
                if (hasMore) add(ClickableDetail(
                    id = "footer_restaurants",
                    text = ResourceString(R.string.feature_offers_detail_restaurants_more)))
            }
        }
    }
}
