/*
 * Routes navigation requests from the offer sections feature to concrete screens. Most methods
 * build a fragment and give it to the shared NavigationDelegate as main content, an overlay or a
 * bottom-slide overlay. The rest forward to the specialised offer, help, restaurant, city,
 * settings and root navigators. Back presses and up navigation go to the injected handler and
 * delegate through Kotlin class delegation. goToPlayStore is the only method that reads
 * FragmentManager state. The LiveData-returning methods pass on the select navigator's result
 * stream so the caller can observe the chosen restaurant or city.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.CitySelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OfferInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.openAppPageSafely
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.R as CodeUiR
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerFragment
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionFragment
import ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsFragment
import ru.ralnotra.android.feature.offers.OfferSectionsNavigator
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment
import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsFragment
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardContentMode
import ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardFragment

/**
 * navDelegate does two jobs here: it implements UpNavigator through delegation, and it is called
 * directly for screen replacement. backPressHandler likewise supplies the whole BackPressHandler
 * implementation, so this class adds no back-press logic of its own.
 */
class OfferSectionsNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler,
    private val helpInNavigator: HelpInNavigator,
    private val rootNavigator: RootNavigator,
    private val offerInNavigator: OfferInNavigator,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val citySelectInNavigator: CitySelectInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val platform: Platform
) : OfferSectionsNavigator, BackPressHandler by backPressHandler, UpNavigator by navDelegate {

    override fun goToOffer(boundOfferId: BoundData<String>, isFirst: Boolean, isSecond: Boolean) {
        // Both flags are passed through unchanged, so their meaning is set entirely by
        // OfferInNavigator.
        offerInNavigator.goToOffer(boundOfferId, isFirst, isSecond)
    }

    override fun goToLoyaltyOffer(boundOfferId: BoundData<String>) {
        // The loyalty offer opens as a bottom-slide overlay.
        navDelegate.replaceBottomSlideOverlay(
            LoyaltyOfferDetailsFragment.create(boundOfferId)
        )
    }

    override fun goToSection(boundSectionId: BoundData<String>) {
        // replaceMain swaps the main content, unlike the overlay methods used for the address
        // list, promo code and bottom sheets.
        navDelegate.replaceMain(OfferSectionDetailsFragment.create(boundSectionId))
    }

    override fun goToCart(distributionChannel: DistributionChannel) {
        navDelegate.replaceMain(CartFragment.create(distributionChannel, null))
    }

    override fun goToOrderingAddressSelect() {
        navDelegate.replaceOverlay(AddressListFragment.create())
    }

    override fun goToAddressSettings(navigationFromFileName: String?) {
        navDelegate.replaceMain(AddressMapFragment.create(navigationFromFileName))
    }

    override fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        // The two boolean arguments are both false here. goToOrderingRestaurantSelect passes true
        // as the first one, and that is the only difference between the two calls.
        return restaurantSelectInNavigator.goToRestaurantSelect(false, false)
    }

    override fun goToAwards(toRoot: Boolean) {
        // With toRoot true, the root reset runs first and the offers tab is opened inside its
        // callback (with a null argument). The award screen then replaces the main content on top
        // of it. With toRoot false, the award screen simply replaces whatever main content is
        // current.
        if (toRoot) {
            rootNavigator.goToRoot {
                rootNavigator.goToOffers(null)
                navDelegate.replaceMain(AwardOffersFragment())
            }
        } else {
            navDelegate.replaceMain(AwardOffersFragment())
        }
    }

    override fun goToPushSettings() {
        appSettingsNavigator.goToPushSettings()
    }

    override fun goToOrderingAwards() {
        rootNavigator.goToRootOrderingAwards()
    }

    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        return restaurantSelectInNavigator.goToRestaurantSelect(true, false)
    }

    override fun goToResultCitySelect(): LiveData<Event<City>> {
        // The only argument passed is true. The selected city comes back as a one-shot Event
        // through the returned LiveData.
        return citySelectInNavigator.goToCitySelect(true)
    }

    override fun goToPromocode(code: String, result: PromocodeResult) {
        navDelegate.replaceOverlay(PromoCodeProcessingOverlayFragment.create(code, result))
    }

    override fun goToOrderingGeoRequest() {
        navDelegate.replaceBottomSlideOverlay(GeoRequestFragment.create())
    }

    override fun goToNoOrderingNotification() {
        navDelegate.replaceBottomSlideOverlay(NoOrderingFragment())
    }

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToPlayStore() {
        // Если мы на стадии обработки промокода или показываем результат его применения, то сначала закрываем его, затем уходим в стор
        val topFragment = fragmentManager.findFragmentById(navDelegate.overlayContainerId)
        // Two overlay states count as promo code flows: the processing overlay itself sitting in
        // the overlay container, or a BottomSlideFragment whose current content is
        // OfferSuccessFragment. Any other fragment, or an empty container (null), goes to the else
        // branch.
        if (topFragment is PromoCodeProcessingOverlayFragment ||
            (topFragment is BottomSlideFragment &&
                    topFragment.current is OfferSuccessFragment)) {
            // Opening the store page is passed as the goUp callback. That way it comes after the
            // up navigation that closes the overlay, instead of running alongside it.
            navDelegate.goUp {
                linkNavigationHelper.openAppPageSafely(platform, PlatformApp.McDonalds)
            }
        } else {
            // No promo overlay is showing, so the store page opens right away and the back stack
            // is left as it is.
            linkNavigationHelper.openAppPageSafely(platform, PlatformApp.McDonalds)
        }
    }

    /**
     * This method and goToNonCityThresholdOffersCard differ only in the content mode. boundTo
     * attaches the caller's bindInfo to the chosen mode before the card fragment is created.
     */
    override fun goToCityThresholdOffersCard(bindInfo: BoundData<*>) {
        navDelegate.replaceBottomSlideOverlay(
            QrThresholdOffersCardFragment.create(
                QrThresholdOffersCardContentMode.CITY_SECTIONS_ONLY.boundTo(bindInfo)
            )
        )
    }

    override fun goToNonCityThresholdOffersCard(bindInfo: BoundData<*>) {
        navDelegate.replaceBottomSlideOverlay(
            QrThresholdOffersCardFragment.create(
                QrThresholdOffersCardContentMode.NON_CITY_SECTIONS_ONLY.boundTo(bindInfo)
            )
        )
    }

    override fun goToBigfestDailyActionSelection() {
        navDelegate.replaceBottomSlideOverlay(BigfestDailyActionSelectionFragment.create())
    }

    override fun goToOrderingOfferDelivery(boundOfferId: BoundData<String>) {
        // Goes through the root navigator with false and the DELIVERY channel, so the offer opens
        // in the ordering flow rather than as an overlay on the current screen.
        rootNavigator.goToRootOrderingOffer(boundOfferId, false, DistributionChannel.DELIVERY)
    }

    override fun goToAdventOfferOpener(parentScreenName: String, offerIdLogParams: AdventOfferIdLogParams) {
        navDelegate.replaceBottomSlideOverlay(
            AdventOfferOpenerFragment.create(parentScreenName, offerIdLogParams)
        )
    }

    /**
     * Builds the dialog but does not show it, so the caller owns showing it. The dialog has the
     * error message and only a close label as its negative button.
     */
    override fun showPromoCodeError(errorText: IResourceString): AppCompatDialogFragment {
        return NotificationDialogFragment.create(
            params = NotificationParam(
                message = errorText,
                negativeBtn = CodeUiR.string.common_ui_close.resourceString
            )
        )
    }
}
