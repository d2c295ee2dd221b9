/*
 * Groups the inputs for showing a loyalty offer while ordering: the offer, login state, an
 * optional active menu type, the restaurants, and each product paired with its own availability
 * flag.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

data class OrderingLoyaltyOfferData(
    val offer: Offer,
    val isLoggedIn: Boolean,
    val activeMenuType: MenuType?,
    val restaurants: List<RestaurantShort>,
    val productsData: List<ProductData>
) {
    data class ProductData(
        val product: CommonProduct,
        val isAvailable: Boolean
    )
}
