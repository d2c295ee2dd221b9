/*
 * Carries out navigation for the loyalty card in ordering. Rules, geo request and single offer
 * cards open as bottom-slide overlays through navDelegate, which also shows the place alert and
 * handles up navigation through delegation. Product info and the menu catalog are handed to the
 * shared product-info and root navigators.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.ProductInfoInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.agreement.AgreementCardFragment
import ru.ralnotra.android.feature.agreement.AgreementType
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.OrderingLoyaltyCardNavigator
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertDialogFragment

class OrderingLoyaltyCardNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val productInfoInNavigator: ProductInfoInNavigator,
    private val rootNavigator: RootNavigator
) : OrderingLoyaltyCardNavigator, UpNavigator by navDelegate {

    override fun goToProductInfo(productId: Long) {
        productInfoInNavigator.goToProductInfo(productId)
    }

    /**
     * Opens the loyalty exchange agreement in a bottom-slide overlay, replacing whatever overlay
     * is open.
     */
    override fun goToLoyaltyRules() {
        navDelegate.replaceBottomSlideOverlay(
            AgreementCardFragment.create(
                type = AgreementType.LOYALTY_EXCHANGE
            )
        )
    }

    /**
     * The tag goes to the geo request screen as requestTag, which lets the caller tell which
     * request a result belongs to.
     */
    override fun goToOrderingGeoRequestWithTag(tag: String) {
        navDelegate.replaceBottomSlideOverlay(GeoRequestFragment.create(requestTag = tag))
    }

    override fun goToOrderingOfferSingleCard(
        offerId: String,
        title: String?,
        bounds: RectF?,
        from: OrderingOfferCardFromType
    ) {
        // Wraps the offer card in BottomSlideFragment itself and uses replaceOverlay, unlike the
        // rules and geo screens; bounds may be null and reaches the card as titlePosition.
        navDelegate.replaceOverlay(
            BottomSlideFragment.create(
                OrderingOfferCardFragment.create(
                    offerId = offerId,
                    title = title,
                    titlePosition = bounds,
                    from = from
                )
            )
        )
    }

    override fun goToMenu(source: DistributionChannel) {
        // Resets to the root menu catalog for the given distribution channel instead of pushing
        // onto the current stack.
        rootNavigator.goToRootMenuCatalog(source = source)
    }

    override fun showPlaceAlert(distrChannel: DistributionChannel, placeName: String) {
        // The channel and place name are only passed to the alert dialog; no screen change happens
        // here.
        navDelegate.showAlert(
            PlaceAlertDialogFragment.create(
                distributionChannel = distrChannel,
                place = placeName
            )
        )
    }
}
