/*
 * Handles navigation from the offer details screen by passing each request to one collaborator:
 * the root navigator for promo input and ordering, the auth navigator, the link helper, or the
 * navigation delegate for main-screen and overlay changes. The offer code and product picker open
 * as content inside a bottom slide in the overlay container, and an existing bottom slide there is
 * reused rather than stacked. Back handling comes from the navigation delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsNavigator
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductFragment
import ru.ralnotra.android.feature.pick.product.PickProductResult
import ru.ralnotra.android.feature.pick.product.pickProductResultEvent
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

/**
 * overlayContainerId is read back to find the current overlay, so reuse only works if it names the
 * container the bottom slide lives in.
 */
class OfferDetailsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val rootNavigator: RootNavigator,
    private val overlayContainerId: Int,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val authInNavigator: AuthInNavigator
) : OfferDetailsNavigator, BackNavigator by navDelegate {

    override fun goToPromoInput(promo: String) {
        rootNavigator.goToOffersPromoInput(promo)
    }

    override fun goToAuth() {
        authInNavigator.goToAuth(false)
    }

    override fun goToOfferCode(
        boundOfferIds: BoundData<OfferIds>,
        selectedProducts: List<SelectedProduct>,
        isAuthorized: Boolean
    ) {
        replaceBottomSlideOverlay(
            OfferCodeFragment.create(boundOfferIds, selectedProducts, isAuthorized),
            hasCloseButton = true
        )
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    /**
     * The map gets the same overlay container id this navigator reuses, and a null restaurantIds
     * is passed through unchanged.
     */
    override fun goToRestaurants(titleResId: Int, restaurantIds: List<String>?, forOrdering: Boolean) {
        navDelegate.replaceMain(
            AvailableRestaurantsMapFragment.create(
                restaurantIds,
                titleRes = titleResId,
                outerOverlayContainerId = overlayContainerId,
                forOrdering = forOrdering
            )
        )
    }

    override fun goToOrderingOffer(
        boundOfferId: BoundData<String>,
        selectionIds: OfferSelectionIds?,
        distributionChannel: DistributionChannel
    ) {
        // Offers and awards share goToRootOrderingOffer and differ only by this second argument,
        // false here and true for awards.
        rootNavigator.goToRootOrderingOffer(
            boundOfferId,
            false,
            distributionChannel = distributionChannel,
            ids = selectionIds
        )
    }

    override fun goToOrderingAward(
        boundAwardId: BoundData<String>,
        distributionChannel: DistributionChannel
    ) {
        // Unlike the offer path, no selection ids are passed for an award.
        rootNavigator.goToRootOrderingOffer(
            boundAwardId,
            true,
            distributionChannel = distributionChannel
        )
    }

    /**
     * The picker is placed first and pickProductResultEvent is then returned at once, so the
     * caller observes it for the user's choice instead of getting a result from this call.
     */
    override fun goToPickProduct(pickProductData: PickProductData): LiveData<Event<PickProductResult>> {
        replaceBottomSlideOverlay(PickProductFragment.create(pickProductData))
        return pickProductResultEvent
    }

    /**
     * With the defaults, a change is animated, not added to the back stack, and back is not forced
     * visible.
     */
    private fun replaceBottomSlideOverlay(
        fragment: Fragment,
        animated: Boolean = true,
        addToBackStack: Boolean = false,
        backAlwaysVisible: Boolean = false,
        hasCloseButton: Boolean = false
    ) {
        // Nothing in the container, or any fragment other than a bottom slide, leads to a new
        // bottom slide. For example, opening the product picker while the offer code slide is
        // shown swaps the content of that same slide.
        val oldFragment = fragmentManager.findFragmentById(overlayContainerId)
        if (oldFragment is BottomSlideFragment) {
            // This is set before the content swap so a reused slide takes the new request's
            // setting instead of keeping the previous one.
            oldFragment.isBackAlwaysVisible = backAlwaysVisible
            // hasCloseButton is not applied: the bottom slide takes no such option.
            oldFragment.replaceContent(fragment, animated, addToBackStack)
        } else {
            navDelegate.replaceOverlay(
                BottomSlideFragment.create(
                    fragment,
                    isBackAlwaysVisible = backAlwaysVisible
                ),
                animated,
                addToBackStack
            )
        }
    }
}
