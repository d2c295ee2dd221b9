/*
 * Lists the screens a loyalty offer card can open: an ordering product, a restaurant list or a
 * link, each left to the implementing class.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.loyalty

import android.graphics.RectF

import androidx.annotation.StringRes

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.MenuType

interface OrderingLoyaltyOfferCardNavigator {
    /**
     * Переходит на экран продукта заказа
     */
    fun goToOrderingProduct(
        modId: BoundData<String>,
        menuType: MenuType?,
        rect: RectF?,
    )

    /**
     * restaurantsIds is annotated as a string resource id rather than a list; mcIds may be null.
     */
    fun goToRestaurants(
        @StringRes restaurantsIds: Int,
        mcIds: List<String>?,
    )

    fun goToLink(link: Link)
}
