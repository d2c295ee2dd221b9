/*
 * Declares every destination a banner can open: links, order history, awards, offers, catalog,
 * restaurants, survey, map, ordering, custom screens and subscriptions. Banner code depends only
 * on this interface, so the implementation alone decides how each destination is shown.
 */
package ru.ralnotra.android.feature.banners

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.transition.CustomScreen

interface BannersNavigator {

    fun goToLink(link: Link)

    fun goToOrderHistoryCard(orderId: String)

    fun goToAward(awardId: String)

    /**
     * offerId is nullable here, unlike goToOffer, so the offers destination can be opened without
     * picking a particular offer.
     */
    fun goToOffers(offerId: String?)

    fun goToOffer(offerId: String)

    /**
     * productId may be null, which opens the catalog without a chosen product.
     */
    fun goToCatalog(productId: String?)

    fun goToCatalogCategory(categoryId: String)

    fun goToCatalogProduct(productId: String, categoryId: String? = null)

    fun goToRestaurant(restaurantId: String)

    fun goToSurvey()

    fun goToMap(restaurants: List<String>? = null)

    /**
     * Only offerId is required; productId, transitionRect and allowResumeNetworkCheck default to
     * null, null and false.
     */
    fun goToOrderingOffer(
        offerId: String,
        productId: String? = null,
        transitionRect: RectF? = null,
        allowResumeNetworkCheck: Boolean = false
    )

    /**
     * Unlike goToOrderingOffer, the channel, menu type and transition rect have no defaults and
     * must be passed, even as null; only the two category ids default to null.
     */
    fun goToOrderingProduct(
        product: BoundData<String>,
        distributionChannel: DistributionChannel,
        channelFeature: MenuType?,
        transitionRect: RectF?,
        categoryId: String? = null,
        categoryLocalId: String? = null
    )

    fun goToOrderingLoyalty()

    fun goToCustomScreen(screen: CustomScreen)

    fun goToActiveSubscription(subscriptionId: String)

    fun goToAvailableSubscription(subscriptionId: String)

    /**
     * The only destination that returns a value: a LiveData of Event<String> that the caller
     * observes after starting the payment.
     */
    fun goToSubscriptionPayment(paymentId: String): LiveData<Event<String>>
}
