/*
 * Implements the start screen's navigation contract by turning each request into one of a few
 * actions. It either hands a newly built fragment to the shared NavigationDelegate (main content,
 * overlay, bottom-slide overlay or animated overlay), starts a separate activity, or forwards to a
 * narrower navigator such as the root, offer, auth, order or address one. Banner navigation goes
 * straight to the injected BannersNavigator through Kotlin class delegation. No state is kept
 * between calls: each method builds its target and hands it off. Only the sticker route reads the
 * FragmentManager, to link the opened sticker back to the StartFragment shown in the main
 * container.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import kotlin.Unit

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OfferInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingActivity
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.advent.calendar.AdventCalendarFragment
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerFragment
import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingActivity
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionFragment
import ru.ralnotra.android.feature.bigfest.ended.BigfestEndedAwardConsumedFragment
import ru.ralnotra.android.feature.bigfest.secret.BigfestSurpriseAwardPreloaderFragment
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardConsumedFragment
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredFragment
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalFragment
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsFragment
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeFragment
import ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsFragment
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingActivity
import ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersFragment
import ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersFragment
import ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoFragment
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyOnboardingActivity
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesFragment
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsFragment
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressNavigator
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingFragment
import ru.ralnotra.android.feature.ordering.common.cartItemAnimationEvent
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.referral.ReferralFragment
import ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingActivity
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.StartNavigator
import ru.ralnotra.android.feature.start.charity.CharityNavigationDirection
import ru.ralnotra.android.feature.charity.CharityOnboardingFragment
import ru.ralnotra.android.feature.charity.postcard.CharityPostcardFragment
import ru.ralnotra.android.feature.charity.qrcode.CharityQrCodeFragment
import ru.ralnotra.android.feature.charity.transactions.CharityTransactionsFragment
import ru.ralnotra.android.feature.stories.StoriesFragment
import ru.ralnotra.android.feature.stories.shared.Story
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardFragment
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingFragment
import ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardContentMode
import ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardFragment

/**
 * All collaborators arrive through the constructor. Both activity and navDelegate.activity are
 * used to start activities. The loyalty onboarding goes through the delegate's activity, while the
 * monopoly, bigfest, advent and referral screens use activity directly.
 */
class StartNavigatorImpl(
    private val activity: AppCompatActivity,
    private val fragmentManager: FragmentManager,
    private val bannersNavigator: BannersNavigator,
    private val navDelegate: NavigationDelegate,
    private val offerInNavigator: OfferInNavigator,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val navigationAppsNavigator: NavigationAppsNavigator,
    private val orderingProductInNavigator: OrderingProductInNavigator,
    private val authInNavigator: AuthInNavigator,
    private val orderInNavigator: OrderInNavigator,
    private val addressNavigator: AddressNavigator,
    private val rootNavigator: RootNavigator
) : StartNavigator, BannersNavigator by bannersNavigator {
    /**
     * The animation flag is forwarded unchanged, and the third argument is passed as false on
     * every call from this navigator.
     */
    override fun goToOffer(boundOfferId: BoundData<String>, withAnimation: Boolean) {
        offerInNavigator.goToOffer(boundOfferId, withAnimation, false)
    }

    override fun goToLoyaltyOffer(boundOfferId: BoundData<String>) {
        navDelegate.replaceBottomSlideOverlay(
            LoyaltyOfferDetailsFragment.create(boundOfferId)
        )
    }

    override fun goToOrderingOfferDelivery(boundOfferId: BoundData<String>) {
        // The positional false sits in its own parameter position between named arguments, which
        // Kotlin allows. The channel is fixed to DELIVERY for this route.
        rootNavigator.goToRootOrderingOffer(
            boundId = boundOfferId,
            false,
            distributionChannel = DistributionChannel.DELIVERY
        )
    }

    /**
     * With replaceRoot true, both steps run inside the lambda given to rootNavigator.goToRoot:
     * goToOffers(null) first, then AwardOffersFragment replaces the main content, so awards are
     * set last. With false, the awards fragment just replaces whatever main content is shown now.
     */
    override fun goToAwards(replaceRoot: Boolean) {
        if (replaceRoot) {
            rootNavigator.goToRoot {
                goToOffers(null)
                navDelegate.replaceMain(AwardOffersFragment())
            }
        } else {
            navDelegate.replaceMain(
                AwardOffersFragment()
            )
        }
    }

    /**
     * Start-screen variant that passes showAll = false; the ordering variant further down passes
     * showAll = true. Both pass addToStack = false.
     */
    override fun goToRestaurantSelect(withGeoRequest: Boolean) =
        restaurantSelectInNavigator.goToRestaurantSelect(
            showAll = false,
            addToStack = false
        )

    /**
     * The expression body returns whatever goToRootOrderingLoyalty returns.
     */
    override fun goToLoyaltySpend() =
        rootNavigator.goToRootOrderingLoyalty()

    override fun goToLoyaltyGet() {
        // Opens the loyalty sections with null as the first argument and goToMap = true.
        navDelegate.replaceMain(LoyaltySectionsFragment.create(null, goToMap = true))
    }

    override fun goToLoyaltyAbout() {
        // The onboarding activity is started from the delegate's activity rather than the
        // constructor's activity.
        navDelegate.activity.startActivity(
            LoyaltyOnboardingActivity.intent(navDelegate.activity)
        )
        // Must follow startActivity so that the slide-in-from-bottom enter and fade-out exit
        // animations apply to the launch just made.
        navDelegate.activity.overridePendingTransition(
            ru.ralnotra.android.common.ui.R.anim.slide_in_bottom_enter,
            android.R.anim.fade_out
        )
    }

    override fun goToLoyaltyCode() {
        navDelegate.replaceBottomSlideOverlay(
            LoyaltyCodeFragment()
        )
    }

    override fun goToSubscriptionOnBoarding() {
        navDelegate.animatedReplaceOverlay(
            SubscriptionOnboardingFragment.create()
        )
    }

    override fun goToActiveSubscription(id: String, isStores: Boolean) {
        // showAlert is always false when the active card is opened from here.
        navDelegate.replaceBottomSlideOverlay(
            SubscriptionActiveCardFragment.create(
                subscriptionId = id,
                showAlert = false
            )
        )
    }

    override fun goToAuth() {
        // Every sign-in started from this navigator passes reAuth = false.
        authInNavigator.goToAuth(
            reAuth = false
        )
    }

    override fun goToFaq() {
        navDelegate.replaceMain(FaqCategoryFragment())
    }

    override fun goToMonopolyPrizes() {
        navDelegate.replaceMain(MyPrizesFragment.create())
    }

    override fun goToMonopolyStickers() {
        // The monopoly info screens below all use the same bottom-slide overlay; they differ only
        // in the fragment they build.
        navDelegate.replaceBottomSlideOverlay(MonopolyAboutStickersFragment())
    }

    override fun goToMonopolyExtraStickers() {
        navDelegate.replaceBottomSlideOverlay(MonopolyAboutAdditionalStickersFragment())
    }

    override fun goToMonopolyAvailablePrizes() {
        navDelegate.replaceBottomSlideOverlay(MonopolyPrizesFragment())
    }

    override fun goToMonopolyProducts() {
        navDelegate.replaceBottomSlideOverlay(MonopolyProductsFragment())
    }

    override fun goToMonopolyCode() {
        navDelegate.replaceBottomSlideOverlay(MonopolyCodeFragment())
    }

    /**
     * The sticker overlay animates out of the given screen bounds. The finish callback is wired
     * only when the main container currently holds a StartFragment. Otherwise the as? cast yields
     * null, the let block is skipped, and onFromBoundsAnimationFinished is left unset.
     */
    override fun goToMonopolyStickerOpen(bounds: RectF) {
        navDelegate.replaceOverlay(
            StickerFragment.create()
                .apply {
                    // Inside apply, this is the StickerFragment, which has its own fragmentManager
                    // property. The outer one must therefore be qualified with
                    // this@StartNavigatorImpl, or the lookup would go to the sticker's manager.
                    animateFromBounds = bounds
                    (this@StartNavigatorImpl.fragmentManager.findFragmentById(navDelegate.mainContainerId) as? StartFragment)
                        ?.let {
                            // it is the StartFragment found when the sticker was opened, so
                            // closeSticker runs on that instance when the animation ends.
                            onFromBoundsAnimationFinished = { it.closeSticker() }
                        }
                }
        )
    }

    override fun goToMonopolyOnBoarding() {
        // Same launch-then-transition order as the loyalty onboarding, but through the
        // constructor's activity.
        activity.startActivity(MonopolyOnboardingActivity.intent(activity))
        activity.overridePendingTransition(
            ru.ralnotra.android.common.ui.R.anim.slide_in_bottom_enter,
            android.R.anim.fade_out
        )
    }

    override fun goToMonopolyBonusStickersInfo() {
        // Uses the plain replaceOverlay, not the bottom-slide variant the other monopoly info
        // screens use.
        navDelegate.replaceOverlay(MonopolyBonusStickersInfoFragment())
    }

    override fun goToStories(
        stories: List<Story>,
        currentStory: Story
    ) {
        // The whole list and the story to start from are passed together, so the stories screen
        // can open at currentStory within stories.
        navDelegate.animatedReplaceOverlay(
            StoriesFragment.create(
                stories,
                currentStory
            )
        )
    }

    override fun goToOrder(order: OrderDto) {
        // The order is forwarded with false as the second argument on every call.
        orderInNavigator.goToOrder(order, false)
    }

    /**
     * Always opens the catalog with no category.
     */
    override fun goToOrderingCatalog() =
            rootNavigator.goToCatalog(null)

    /**
     * Opens the delivery menu with no menuId; the next method passes categoryId as menuId to open
     * a specific section.
     */
    override fun goToOrderingDeliveryCatalog(withoutRestore: Boolean) =
            rootNavigator.goToOrderingDeliveryMenu()

    override fun goToOrderingDeliveryCatalogCategory(categoryId: String) =
            rootNavigator.goToOrderingDeliveryMenu(menuId = categoryId)

    override fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        distributionChannel: DistributionChannel,
        menuType: MenuType?,
        navigationBehaviour: OrderingNavigationBehaviour,
        sourceBoundsOnScreen: RectF?,
        productId: String?,
        productName: String?
    ) {
        // Maps this contract's names onto the target's: menuType becomes type and
        // sourceBoundsOnScreen becomes rect. The other values are passed under their own names.
        orderingProductInNavigator.goToOrderingProduct(
            boundCatalogId = boundCatalogId,
            type = menuType,
            rect = sourceBoundsOnScreen,
            navigationBehaviour = navigationBehaviour,
            distributionChannel = distributionChannel,
            productId = productId
        )
    }

    override fun goToCart(distributionChannel: DistributionChannel) {
        // The positional null after the named argument is allowed only because distributionChannel
        // is in its own first position.
        navDelegate.replaceMain(
            CartFragment.create(distributionChannel = distributionChannel, null)
        )
    }

    override fun goToCatalogRestaurantRequest() {
        // Shows the same GeoRequestFragment bottom-slide as goToOrderingGeoRequest, so both routes
        // lead to one screen.
        navDelegate.replaceBottomSlideOverlay(
            GeoRequestFragment.create()
        )
    }

    /**
     * Ordering variant: showAll is true.
     */
    override fun goToOrderingRestaurantSelect() =
            restaurantSelectInNavigator.goToRestaurantSelect(
                    showAll = true,
                    addToStack = false
            )

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        // Passes the data unchanged to the navigator that opens external navigation apps.
        navigationAppsNavigator.goToNavigationApp(navigationAppsData)
    }

    /**
     * The expression body returns whatever the address navigator returns.
     */
    override fun goToOrderingAddressSelect() =
        addressNavigator.goToOrderingAddressSelect()

    override fun goToOrderingGeoRequest() {
        navDelegate.replaceBottomSlideOverlay(
            GeoRequestFragment.create()
        )
    }

    override fun goToNoOrderingNotification() {
        // Named argument form of the bottom-slide call used elsewhere in this class.
        navDelegate.replaceBottomSlideOverlay(
            fragment = NoOrderingFragment()
        )
    }

    /**
     * A getter, so every read reads cartItemAnimationEvent again rather than caching a LiveData
     * in this navigator.
     */
    override val cartItemImageAnimationEvent: LiveData<Event<Unit>>
        get() = cartItemAnimationEvent

    override fun goToAddressSettings(addressId: String?) {
        // addressId may be null and is handed to AddressMapFragment.create as it is.
        navDelegate.replaceMain(AddressMapFragment.create(addressId))
    }

    /**
     * Picks one bigfest screen and then shows it as a bottom-slide overlay. For example, a Defined
     * MORNING action that is consumed, with isExpired true, gives BigfestAwardConsumedFragment.
     * The same with a DAILY action gives BigfestEndedAwardConsumedFragment, built from the type
     * alone. An Undefined BONUSES action gives the surprise preloader with no action, while an
     * Undefined SURPRISE action passes the action in.
     */
    override fun goToBigfestActionDetails(action: BigfestAction, isExpired: Boolean, isOnboardingShownFromHistory: Boolean?) {
        val fragment =
            when (action) {
                is BigfestAction.Defined ->
                    when {
                        // isConsumed is checked before action.isExpired, so an action that is both
                        // consumed and expired shows a consumed screen. The isExpired parameter is
                        // read only inside this branch.
                        action.isConsumed -> {
                            if (isExpired) {
                                if (action.type == BigfestActionType.MORNING) {
                                    BigfestAwardConsumedFragment.create(
                                        action = action
                                    )
                                } else {
                                    BigfestEndedAwardConsumedFragment.create(
                                        actionType = action.type
                                    )
                                }
                            } else {
                                BigfestAwardConsumedFragment.create(
                                    action = action
                                )
                            }
                        }
                        // Reached only for unconsumed actions, and decided by the action's own
                        // flag, not the method parameter.
                        action.isExpired -> {
                            BigfestAwardExpiredFragment.create(
                                action = action
                            )
                        }
                        else -> {
                            BigfestAwardNormalFragment.create(
                                action = action
                            )
                        }
                    }
                is BigfestAction.Undefined ->
                    when (action.type) {
                        BigfestActionType.DAILY -> {
                            BigfestDailyActionSelectionFragment.create()
                        }
                        BigfestActionType.SURPRISE -> {
                            BigfestSurpriseAwardPreloaderFragment.create(
                                action = action
                            )
                        }
                        BigfestActionType.MORNING -> {
                            BigfestDailyActionSelectionFragment.create()
                        }
                        BigfestActionType.BONUSES -> {
                            BigfestSurpriseAwardPreloaderFragment.create()
                        }
                    }
            }
        // Every branch produces a fragment, and all of them go through the same bottom-slide
        // overlay call.
        navDelegate.replaceBottomSlideOverlay(fragment)
    }

    override fun goToBigfestOnboarding() {
        activity.startActivity(BigFestOnBoardingActivity.intent(activity))
    }

    override fun goToCharity(direction: CharityNavigationDirection) {
        // History is matched by equality, while the other directions use is checks. The is checks
        // smart-cast direction so its fields can be read. Only Onboarding uses the animated
        // overlay; the rest slide up from the bottom.
        when (direction) {
            CharityNavigationDirection.History ->
                navDelegate.replaceBottomSlideOverlay(CharityTransactionsFragment())
            is CharityNavigationDirection.Gift -> navDelegate.replaceBottomSlideOverlay(
                CharityPostcardFragment.create(direction.postcardImage, direction.email, direction.hasTransactions)
            )
            is CharityNavigationDirection.Onboarding ->
                navDelegate.animatedReplaceOverlay(CharityOnboardingFragment.create(direction.charityRulesLink))
            is CharityNavigationDirection.QR ->
                navDelegate.replaceBottomSlideOverlay(CharityQrCodeFragment.create(direction.charityPercentage))
        }
    }

    /**
     * The city and non-city card methods build the same fragment. They differ only in the content
     * mode, which boundTo pairs with the caller's bindInfo.
     */
    override fun goToCityThresholdOffersCard(bindInfo: BoundData<*>) {
        navDelegate.replaceBottomSlideOverlay(
            QrThresholdOffersCardFragment.create(
                QrThresholdOffersCardContentMode.CITY_SECTIONS_ONLY boundTo bindInfo
            )
        )
    }

    /**
     * Same as the city variant, with NON_CITY_SECTIONS_ONLY as the mode.
     */
    override fun goToNonCityThresholdOffersCard(bindInfo: BoundData<*>) {
        navDelegate.replaceBottomSlideOverlay(
            QrThresholdOffersCardFragment.create(
                QrThresholdOffersCardContentMode.NON_CITY_SECTIONS_ONLY boundTo bindInfo
            )
        )
    }

    /**
     * Unlike the loyalty and monopoly onboardings, no transition override follows this launch, so
     * the default activity animation applies; the bigfest and referral launches are the same.
     */
    override fun goToAdventOnboarding() {
        activity.startActivity(AdventOnBoardingActivity.intent(activity))
    }

    override fun goToAdventCalendar() {
        navDelegate.replaceMain(AdventCalendarFragment())
    }

    /**
     * The screen name and log parameters are forwarded unchanged to the opener fragment.
     */
    override fun goToAdventOfferOpener(parentScreenName: String, offerIdLogParams: AdventOfferIdLogParams) {
        navDelegate.replaceBottomSlideOverlay(
            AdventOfferOpenerFragment.create(parentScreenName, offerIdLogParams)
        )
    }

    override fun goToReferral() {
        navDelegate.replaceMain(
            ReferralFragment()
        )
    }

    override fun goToReferralOnboarding(link: String) {
        // The link is passed into the intent built by the activity's Launcher.
        activity.startActivity(ReferralOnboardingActivity.Launcher.createIntent(activity, link))
    }
}
