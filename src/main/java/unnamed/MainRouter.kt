/*
 * Turns screen callbacks into navigation. Each override does one of three things: it forwards the
 * call to a single collaborator, it builds a fragment with its arguments and hands it to
 * navigationHost, or it starts an activity from mainActivity or from the host activity held by
 * navigationHost.delegate. Fragments go through one of four entry points: showFragment,
 * openFragment, addFragment or the delegate's replaceFragment. The router keeps no mutable state
 * of its own, and its observe methods return LiveData taken from the injected sources. In
 * onLayoutBounds, the pending result target is set on the host before the sticker fragment is
 * added.
 */
package unnamed

import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalFragment
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersFragment
import ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersFragment
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.referral.ReferralFragment
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import android.content.Intent
import android.graphics.RectF
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity

import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingActivity
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.withData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingActivity
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingActivity
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.referral.onboarding.ReferralOnboardingActivity
import ru.ralnotra.android.feature.transition.CustomScreen

/**
 * Implements both OnlineOrdersActions and RestaurantNavigator over the same set of collaborators.
 * unusedDependency has no val, so it is only a constructor parameter and is not kept as a
 * property.
 */
class MainRouter(
    private val mainActivity: MainActivity,
    private val fragmentManager: FragmentManager,
    private val navigator: MainScreenNavigator,
    private val navigationHost: FragmentNavigatorProxy,
    private val dataNavigator: MyPrizesRouter,
    private val restaurantSource: OverlayPresenter,
    private val listNavigator: MatchingOffersRouter,
    unusedDependency: UnusedDependency,
    private val drawerController: SubscriptionLoadingController,
    private val orderNavigator: OrderSheetLauncher,
    private val addressSource: AddressSearchStore,
    private val promoController: NavigatorProxy,
) : OnlineOrdersActions, RestaurantNavigator {
    override fun openProductDetails(f: String, productId: String?) {
        navigator.openProductDetails(f, productId)
    }

    override fun onBackPressed() {
        // Shows OfferCodeFragment with addToBackStack = false, the same flag the other
        // showFragment calls in this class pass when they set it.
        navigationHost.showFragment(OfferCodeFragment(), addToBackStack = false)
    }

    override fun onAction(action: NavigationAppsData) {
        listNavigator.onAction(action)
    }

    override fun onReorderClick() {
        // The two positional flags are the same true, false pair passed for StickerFragment,
        // GameWebViewFragment and LoadingFragment.
        navigationHost.addFragment(ReorderFragment(), true, false)
    }

    override fun onTrackOrder() {
        // with(mainActivity) makes the activity the receiver, so it is both the Intent's context
        // and the caller of startActivity.
        with(mainActivity) {
            startActivity(
                Intent(this, BigFestOnBoardingActivity::class.java)
            )
        }
    }

    override fun onCancelOrder() {
        // This method starts its activity from navigationHost.delegate.hostActivity rather than
        // mainActivity, because overridePendingTransition must be called on the activity that
        // started the transition.
        navigationHost.delegate.apply {
            hostActivity.startActivity(
                Intent(hostActivity, LoyaltyOnboardingActivity::class.java)
            )
            // The platform only applies overridePendingTransition to the transition just started,
            // so this call has to follow startActivity directly. Its effect is a slide-in from the
            // bottom with the old screen fading out.
            hostActivity.overridePendingTransition(R.anim.slide_in_bottom_enter, android.R.anim.fade_out)
        }
    }

    override fun onHelpClick() {
        navigationHost.showFragment(MonopolyNavigationFragment(), addToBackStack = false)
    }

    override fun onFeedbackClick() {
        with(mainActivity) {
            startActivity(
                Intent(this, AdventOnBoardingActivity::class.java)
            )
        }
    }

    override fun onLoginClick() {
        navigationHost.openFragment(OfferSectionsFragment().apply {
            arguments = Bundle().apply {
                // putString with a null value still stores the "restaurantId" key, so the fragment
                // finds the key present but reads null from it.
                putString("restaurantId", null)
                putBoolean("isFromStart", true)
            }
        })
    }

    override fun onPaymentClick() {
        navigationHost.showFragment(AdventCalendarFragment(), addToBackStack = false)
    }

    override fun onSignInClick() {
        navigationHost.showFragment(MonopolyCodeFragment(), addToBackStack = false)
    }

    override fun onOrdersRefresh() {
        navigationHost.showFragment(MonopolyBonusStickersInfoFragment(), addToBackStack = false)
    }

    override fun onEmptyStateAction() {
        navigationHost.openFragment(MonopolyAboutStickersFragment())
    }

    /**
     * The sticker fragment gets no stickerId, only the tapped bounds in r. Those bounds are set on
     * it before it is added, so the fragment already has them when it is attached.
     */
    override fun onLayoutBounds(r: RectF) {
        StickerFragment().apply {
            arguments = Bundle().apply { putString("stickerId", null) }
            stickerBounds = r
            navigationHost.run {
                // The fragment currently shown in the container receives the sticker result
                (this@MainRouter.fragmentManager.findFragmentById(delegate.containerId) as? StickerHost)
                    ?.also { pendingAction = PendingData(it, 1) }
                // this@apply refers to the StickerFragment being configured, not to
                // navigationHost.
                addFragment(this@apply, true, false)
            }
        }
    }

    override fun onSupportClick() {
        navigationHost.showFragment(CatalogNoOrderingFragment.newInstance(false), addToBackStack = false)
    }

    override fun onLoadMore() {
        promoController.onBackPressed()
    }

    override fun onOrderLoaded(order: OrderDto) {
        orderNavigator.let {
            // Both flags are false for every order passed here.
            it.openOrderDetails(order, false, false)
        }
    }

    override fun onRetryClick() {
        // onRetryClick and onScreenResume build the same products fragment in DEFAULT_MODE and
        // differ only in the second argument, 6 here and 7 below.
        navigationHost.showFragment(
            MonopolyProductsFragment.newInstance(MonopolyProductsFragment.DEFAULT_MODE, 6)
        )
    }

    override fun openRestaurantMenu(merch: String) {
        navigator.openRestaurantMenu(merch)
    }

    override fun onRefresh() {
        // Passes a null target with the flag set to true.
        promoController.navigateTo(null, true)
    }

    override fun onScreenResume() {
        navigationHost.showFragment(
            MonopolyProductsFragment.newInstance(MonopolyProductsFragment.DEFAULT_MODE, 7)
        )
    }

    override fun closeScreen() {
        navigator.closeScreen()
    }

    override fun trackAnalyticsEvent(url: String?, token: String?, campaignId: String?) {
        navigationHost.addFragment(
            GameWebViewFragment().apply {
                // Maps the three nullable parameters to the keys "url", "game_token" and
                // "campaign_id" of the game web view's arguments.
                arguments = createBundle(
                    "url" to url,
                    "game_token" to token,
                    "campaign_id" to campaignId
                )
            },
            true,
            false
        )
    }

    override fun clearError() {
        navigationHost.openFragment(MyPrizesFragment.newInstance(MyPrizesFragment.Mode.INSTANT))
    }

    override fun openStore(link: String) {
        navigator.openStore(link)
    }

    override fun openMenu(
        data: BoundData<String>,
        channel: DistributionChannel,
        type: MenuType?,
        bounds: RectF?,
        source: String?,
        scene: String?,
    ) {
        navigator.openMenu(data, channel, type, bounds, source, scene)
    }

    override fun navigateToOrdering(
        orderId: BoundData<*>,
        method: OrderingNavigationBehaviour?,
        accent: RectF?,
        source: String?,
        scene: String?,
    ) {
        throw NullPointerException()
    }

    override fun onOrderSelected(id: String) {
        promoController.openScreen(id)
    }

    override fun openCustomScreen(screen: CustomScreen) {
        navigator.openCustomScreen(screen)
    }

    override fun openPromoUrl(url: String) {
        navigator.openPromoUrl(url)
    }

    override fun setLoading(loading: Boolean) {
        // The named argument sets only the loading parameter of openScreen and leaves the others
        // at their defaults.
        promoController.openScreen(loading = loading)
    }

    override fun resetState() {
        drawerController.setLoading(false)
    }

    /**
     * Picks one Bigfest screen from the action's kind, its state flags and whether it was stopped,
     * then routes it. The chosen screen is passed on to one of two host entry points.
     */
    override fun handleBigfestAction(action: BigfestAction, stopped: Boolean) {
        val fragment: Fragment = when (action) {
            is BigfestAction.Defined -> {
                val defined = action
                when {
                    // isActive is tested before isExpired, so an action with both flags set takes
                    // the active branch.
                    defined.isActive -> {
                        // When stopped, a MORNING action opens the morning screen and any other
                        // type opens the ended-categories screen with that type. When not stopped,
                        // every active action opens the morning screen.
                        if (stopped) {
                            if (defined.type == BigfestActionType.MORNING) {
                                BigfestMorningFragment().apply { bigfestAction = defined }
                            } else {
                                BigfestEndedAwardCategoriesFragment().apply { actionType = defined.type }
                            }
                        } else {
                            BigfestMorningFragment().apply { bigfestAction = defined }
                        }
                    }
                    defined.isExpired -> BigfestAwardExpiredFragment().apply { bigfestAction = defined }
                    else -> BigfestAwardNormalFragment.create(defined, false, true)
                }
            }

            is BigfestAction.Undefined -> when (action.type) {
                BigfestActionType.DAILY -> BigfestDailyActionSelectionFragment()
                BigfestActionType.SURPRISE,
                BigfestActionType.BONUSES -> BigfestWheelFragment()
                BigfestActionType.MORNING -> BigfestDailyActionSelectionFragment()
            }
        }

        when {
            // Of all the screens chosen here, only the wheel goes through openFragment. Every
            // other one uses showFragment.
            fragment is BigfestWheelFragment -> navigationHost.openFragment(fragment)
            else -> navigationHost.showFragment(fragment)
        }
    }

    override fun showMessage(prizes: BoundData<String>?) {
        navigationHost.showFragment(OfferDetailsFragment.newInstance(prizes), addToBackStack = false)
    }

    /**
     * Returns the LiveData held by EventLiveDataHolder rather than one from a constructor
     * dependency.
     */
    override fun getOrderStatusLiveData(): MutableLiveData<*> = EventLiveDataHolder.eventLiveData

    override fun observeDeliveryAddress(): LiveData<Event<Address>> {
        return addressSource.addressEvents
    }

    override fun showBoundData(data: BoundData<*>) {
        // showBoundData and showError open the same sections screen with the same bound data. The
        // filter is what differs: CITY_SECTIONS_ONLY here, NON_CITY_SECTIONS_ONLY in showError.
        navigationHost.showFragment(SectionsFragment.newInstance(withData(SectionsFilter.CITY_SECTIONS_ONLY, data)))
    }

    override fun showStatus(selection: BoundData<String>?, stopped: Boolean) {
        // The third argument of showPrizes is always false from this router.
        dataNavigator.showPrizes(selection, stopped, false)
    }

    override fun onStateChanged(prize: PrizeEntry) {
        // with makes the sticker id the receiver, so both factories are called with this id.
        with(prize.sticker.id) {
            when (prize.prize.type) {
                MonopolyPrizeType.NON_FOOD_HIGH_PRICE ->
                    MonopolyNonFoodHighPriceCardFragment.newInstance(this)
                MonopolyPrizeType.NON_FOOD_LOW_PRICE ->
                    PartnerCardFragment.newInstance(this)
                else -> return
            }
        }.let {
            navigationHost.showFragment(it)
        }
    }

    override fun openLink(link: Link) {
        // Link.openLink handles the link with the navigator's linkHandler.
        link.openLink(navigator.linkHandler)
    }

    override fun openOrderDetails(orderId: String) {
        navigator.openOrderDetails(orderId)
    }

    override fun updateOrderStatus(orderId: String, isReorder: Boolean) {
        navigationHost.showFragment(ActiveCardFragment.getInstance(orderId, isReorder))
    }

    override fun observeMessages(topic: String): LiveData<Event<String>> {
        return navigator.observeMessages(topic)
    }

    override fun setDistributionChannel(channel: DistributionChannel) {
        navigationHost.openFragment(CartFragmentFactory.newInstance(null, channel))
    }

    override fun showRestaurantInfo(restaurantId: String) {
        navigator.showRestaurantInfo(restaurantId)
    }

    override fun observeRestaurant(isInstantApp: Boolean): LiveData<Event<RestaurantShort>> {
        // Both restaurant streams come from the same factory and source. This one passes false as
        // the second argument and forwards isInstantApp, while the click stream below passes true
        // and keeps isInstantApp at its default.
        return ToggleLiveDataSource.createRestaurantLiveData(restaurantSource, false, false, isInstantApp = isInstantApp)
    }

    override fun observeRestaurantClicks(): LiveData<Event<RestaurantShort>> {
        return ToggleLiveDataSource.createRestaurantLiveData(restaurantSource, true, false)
    }

    override fun openTransitionScreen(email: String, message: String?, flags: RectF?, error: Boolean) {
        navigator.openTransitionScreen(email, message, flags, error)
    }

    override fun showPromo(url: BoundData<String>?) {
        // The delivery channel is fixed here, whatever the caller's context, and the second
        // argument is false.
        promoController.openBoundScreen(url, false, DistributionChannel.DELIVERY)
    }

    override fun showOptions(options: List<String>?) {
        navigator.showOptions(options)
    }

    override fun showError(data: BoundData<*>) {
        navigationHost.showFragment(SectionsFragment.newInstance(withData(SectionsFilter.NON_CITY_SECTIONS_ONLY, data)))
    }

    override fun logAdventOffer(source: String?, id: AdventOfferIdLogParams) {
        navigationHost.showFragment(
            AdventOfferOpenerFragment.newInstance(source, id)
        )
    }

    override fun showLoadingIndicator() {
        // The loading fragment is added with the same true, false flags used for the other
        // overlays.
        navigationHost.addFragment(LoadingFragment(), true, false)
    }

    override fun hideLoadingIndicator() {
        navigationHost.openFragment(FaqCategoryFragment())
    }

    override fun openProduct(productId: String) {
        navigator.openProduct(productId)
    }

    override fun onSuccess() {
        navigationHost.showFragment(MonopolyAboutAdditionalStickersFragment())
    }

    override fun dismiss() {
        val fragment: Fragment = PromoBundleFragment()
        // The promo bundle always opens at page 0.
        fragment.arguments = Bundle().apply { putInt("current_page", 0) }
        // Goes straight to the delegate's replaceFragment instead of the proxy's show, open or add
        // methods.
        navigationHost.delegate.replaceFragment(fragment)
    }

    override fun openOrderDetails2(id: String) {
        with(mainActivity) {
            // createIntent builds the referral onboarding intent from mainActivity and the given
            // id.
            startActivity(
                ReferralOnboardingActivity.createIntent(this, id)
            )
        }
        // The animation is applied through the delegate's host activity right after startActivity,
        // with the same bottom-slide and fade pair as onCancelOrder.
        navigationHost.delegate.apply {
            hostActivity.overridePendingTransition(R.anim.slide_in_bottom_enter, android.R.anim.fade_out)
        }
    }

    override fun openCategory(categoryId: String) {
        navigator.openCategory(categoryId)
    }

    override fun openCart(reorderId: String?) {
        navigator.openCart(reorderId)
    }

    override fun openSearch(selection: String?) {
        navigator.openSearch(selection)
    }

    override fun onCallRestaurant() {
        navigationHost.openFragment(
            ReferralFragment()
        )
    }

    override fun onPause() {
        // Opens the geo catalog screen through openFragment with no arguments.
        navigationHost.openFragment(CatalogGeoFragment())
    }


    override fun popToRoot() {
        navigator.popToRoot()
    }
}
