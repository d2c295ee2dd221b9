/*
 * Turns banner actions into screen changes by routing each target to a matching navigator or
 * fragment container. Root-level targets go to rootNavigator, while offer, product and ordering
 * targets go to their own in-navigators. Other screens are placed directly through navDelegate in
 * the main, overlay or bottom-slide overlay container. Several methods first reset to a root tab
 * inside a goToRoot block and then push the detail screen. This way the detail screen opens over a
 * known tab, whatever screen the banner was tapped on.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.graphics.RectF
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantFragment
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardFragment
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.checkout.livePaidPurchaseId
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardFragment
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.transition.CustomScreen
import ru.ralnotra.android.feature.transition.CustomScreenFragment

class BannersNavigatorImpl(
    private val activity: AppCompatActivity,
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val offerInNavigator: OfferInNavigator,
    private val productInNavigator: ProductInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val orderingProductInNavigator: OrderingProductInNavigator,
    private val orderingOfferInNavigator: OrderingOfferInNavigator
) : BannersNavigator {

    override fun goToCustomScreen(screen: CustomScreen) {
        navDelegate.replaceOverlay(CustomScreenFragment.create(screen))
    }

    override fun goToOffers(id: String?) {
        rootNavigator.goToOffers(id)
    }

    override fun goToOffer(offerId: String) {
        // The block first switches to the offers tab with no preselected id, then opens the offer
        // on top of it, with both boolean flags passed as false.
        rootNavigator.goToRoot {
            rootNavigator.goToOffers(null)
            offerInNavigator.goToOffer(
                BoundData(BoundData.BindType.NONE, "", offerId), false, false
            )
        }
    }

    override fun goToAward(awardId: String) {
        rootNavigator.goToRoot {
            rootNavigator.goToOffers(null)
            // The award list goes into the main container first, so the details overlay, wrapped
            // in a BottomSlideFragment, sits above it.
            val offerFragment = AwardOffersFragment()
            navDelegate.replaceMain(offerFragment)
            val brandOverlay = OfferDetailsFragment.create(BoundData(BoundData.BindType.NONE, "", awardId))
            navDelegate.replaceOverlay(BottomSlideFragment.create(brandOverlay, false, true))
        }
    }

    override fun goToOrderingOffer(
        offerId: String,
        sourceId: String?,
        sourceRect: RectF?,
        noClick: Boolean
    ) {
        orderingOfferInNavigator.goToOrderingOffer(offerId, sourceId, sourceRect, noClick)
    }

    override fun goToCatalog(categoryId: String?) {
        rootNavigator.goToCatalog(categoryId)
    }

    override fun goToCatalogCategory(categoryId: String) {
        rootNavigator.goToCatalogCategory(categoryId)
    }

    override fun goToCatalogProduct(catalogId: String, sourceId: String?) {
        // The catalog id is wrapped in BoundData with bind type NONE, the same way goToOffer and
        // goToAward build theirs.
        productInNavigator.goToProduct(
            BoundData(BoundData.BindType.NONE, "", catalogId),
            sourceId,
            false
        )
    }

    override fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        distributionChannel: DistributionChannel,
        type: MenuType?,
        sourceRect: RectF?,
        targetCategoryId: String?,
        uuid: String?
    ) {
        // A fresh OrderingNavigationBehaviour is created for each call, and the remaining
        // arguments are passed through by name.
        orderingProductInNavigator.goToOrderingProduct(
            boundCatalogId,
            type,
            sourceRect,
            navigationBehaviour = OrderingNavigationBehaviour(),
            distributionChannel = distributionChannel,
            offerId = targetCategoryId,
            offerName = uuid
        )
    }

    override fun goToMap(restaurants: List<String>?) {
        rootNavigator.goToMap(restaurants)
    }

    override fun goToRestaurant(restaurantId: String) {
        navDelegate.replaceOverlay(RestaurantFragment.create(restaurantId))
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToSurvey() {
        navDelegate.replaceMain(SurveyFragment())
        // The survey sits under the More tab, so the current root is updated to MoreFragment where
        // needed after the survey is placed.
        rootNavigator.updateCurrentRootIfNeeded(MoreFragment::class.java)
    }

    override fun goToAvailableSubscription(id: String) {
        navDelegate.replaceBottomSlideOverlay(SubscriptionPurchaseCardFragment.create(id))
    }

    override fun goToActiveSubscription(id: String) {
        // Reads the fragment now in the overlay container to decide whether a purchase card is
        // showing.
        val topFragment = fragmentManager.findFragmentById(navDelegate.overlayContainerId)
        val activeCard = SubscriptionActiveCardFragment.create(id, false)

        // When the purchase card is on top, it is popped before the active card is placed, so the
        // active card replaces it rather than stacking above it, and back does not lead to the
        // purchase card. In any other case the active card is simply placed.
        if (topFragment is SubscriptionPurchaseCardFragment) {
            fragmentManager.popBackStack()
            navDelegate.replaceBottomSlideOverlay(activeCard)
        } else {
            navDelegate.replaceBottomSlideOverlay(activeCard)
        }
    }

    override fun goToOrderingLoyalty() {
        rootNavigator.goToRootOrderingLoyalty()
    }

    override fun goToSubscriptionPayment(subscriptionId: String): LiveData<Event<String>> {
        // Payment runs in a separate CheckoutActivity that is built from the subscription id with
        // a null second checkout parameter.
        CheckoutActivity.CheckoutIntentFactory.createIntent(activity, CheckoutParams(subscriptionId, null)).also {
            activity.startActivity(it)
        }

        // The caller gets the shared livePaidPurchaseId stream and learns the paid purchase id by
        // observing it, not from this call.
        return livePaidPurchaseId
    }

    override fun goToOrderHistoryCard(orderId: String) {
        // The block resets to the More tab before opening the order history card in the main
        // container.
        rootNavigator.goToRoot {
            rootNavigator.goToRootMore()
            val orderFragment = OrdersHistoryFragment.create(orderId)
            navDelegate.replaceMain(orderFragment)
        }
    }
}
