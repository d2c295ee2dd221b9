/*
 * Maps app-wide navigation requests from the main screen onto collaborators. Most root-level
 * targets are forwarded to RootNavigator. Screen changes go through NavigationDelegate as main,
 * overlay, bottom-slide overlay or alert replacements. Auth, loyalty spend and order requests go
 * to their in-navigators, and the onboarding flows start separate activities through the
 * delegate's activity. BackNavigator and DeliveryInNavigator methods are supplied by Kotlin
 * interface delegation to navDelegate and deliveryInNavigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.MainNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.DeliveryInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltySpendInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingActivity
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingActivity
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionFragment
import ru.ralnotra.android.feature.cities.CitiesFragment
import ru.ralnotra.android.feature.cities.notification.WrongCityNotificationFragment
import ru.ralnotra.android.feature.enterinformer.EnterInformerFragment
import ru.ralnotra.android.feature.feedback.FeedbackFragment
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateFragment
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsFragment
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeFragment
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyOnboardingActivity
import ru.ralnotra.android.feature.more.rate.StartRateFragment
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.onboarding.StartOnBoardingFragment
import ru.ralnotra.android.feature.profile.ProfileFragment

class MainNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val authInNavigator: AuthInNavigator,
    private val deliveryInNavigator: DeliveryInNavigator,
    private val rootNavigator: RootNavigator,
    private val loyaltySpendInNavigator: LoyaltySpendInNavigator,
    private val orderInNavigator: OrderInNavigator
) :
    MainNavigator,
    BackNavigator by navDelegate,
    DeliveryInNavigator by deliveryInNavigator {

    override fun goToOffersCategory(categoryId: String) {
        rootNavigator.goToOffersCategory(categoryId)
    }

    /**
     * Passes true to CitiesFragment.create and false as the second replaceMain argument, the same
     * false flag used for the onboarding and force-update screens.
     */
    override fun goToFirstCitySelect() {
        navDelegate.replaceMain(CitiesFragment.create(true), false)
    }

    /**
     * First clears the delegate's notifications and closes its alert. It then places the update
     * screen in the main container from inside the goToRoot callback, so that replacement happens
     * after the root reset.
     */
    override fun goToForceUpdate() {
        navDelegate.notifications.clear()
        navDelegate.closeAlert()
        rootNavigator.goToRoot {
            navDelegate.replaceMain(ForceUpdateFragment(), false)
        }
    }

    override fun goToOnBoarding() {
        navDelegate.replaceMain(StartOnBoardingFragment(), false)
    }

    override fun goToRootStart(viewHolderModel: String?) {
        rootNavigator.goToRootStart(viewHolderModel)
    }

    override fun goToRootStartTopIfNeeded() {
        rootNavigator.goToRootStartTopIfNeeded()
    }

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }

    override fun goToRootOffers() {
        rootNavigator.goToRootOffers()
    }

    override fun goToRootMap() {
        rootNavigator.goToRootMap()
    }

    override fun goToRootMore() {
        rootNavigator.goToRootMore()
    }

    // Returns to root with no follow-up action
    override fun goToRoot() =
        rootNavigator.goToRoot {}

    /**
     * Opens FeedbackFragment in the main container with replaceMain's default flag, unlike the
     * start-up screens, which pass false.
     */
    override fun goToHelp() =
        navDelegate.replaceMain(FeedbackFragment())

    /**
     * This is the only one of the three onboarding activities that overrides the transition.
     * overridePendingTransition must run right after startActivity to apply to that launch; it
     * pairs a slide-in-from-bottom enter animation with the platform fade-out for the screen being
     * left.
     */
    override fun goToMonopolyOnBoarding() {
        navDelegate.activity.startActivity(
            MonopolyOnboardingActivity.intent(navDelegate.activity)
        )
        navDelegate.activity.overridePendingTransition(
            ru.ralnotra.android.common.ui.R.anim.slide_in_bottom_enter,
            android.R.anim.fade_out
        )
    }

    override fun goToBigfestOnBoarding() {
        navDelegate.activity.startActivity(
            BigFestOnBoardingActivity.intent(navDelegate.activity)
        )
    }

    override fun goToAdventOnBoarding() {
        navDelegate.activity.startActivity(
            AdventOnBoardingActivity.intent(navDelegate.activity)
        )
    }

    override fun goToRateApp() =
        navDelegate.replaceOverlay(StartRateFragment())

    override fun goToProfile() =
        navDelegate.replaceMain(ProfileFragment())

    override fun goToAuth() =
        authInNavigator.goToAuth(false)

    override fun goToPromoInput(promo: String) =
        rootNavigator.goToOffersPromoInput(promo)

    /**
     * Follows the same root-callback sequence as goToAward in the success navigator, but without
     * the details overlay: offers first, then the award offers list in main.
     */
    override fun goToAwards() {
        rootNavigator.goToRoot {
            rootNavigator.goToOffers(null)
            navDelegate.replaceMain(AwardOffersFragment())
        }
    }

    override fun goToLoyaltyGet() =
        navDelegate.replaceMain(LoyaltySectionsFragment.create(null))

    override fun goToLoyaltySpend() =
        loyaltySpendInNavigator.goToLoyaltySpend()

    /**
     * Shown through the bottom-slide overlay helper instead of replaceOverlay, as is the Bigfest
     * daily selection further down.
     */
    override fun goToLoyaltyCode() {
        navDelegate.replaceBottomSlideOverlay(
            fragment = LoyaltyCodeFragment()
        )
    }

    /**
     * Builds the alert fragment from the calling screen's name and the city name, in that order,
     * and shows it through the delegate's alert slot.
     */
    override fun showWrongCityAlert(ownerScreenName: String, cityName: String) =
        navDelegate.showAlert(
            fragment = WrongCityNotificationFragment.create(ownerScreenName, cityName)
        )

    /**
     * The caller builds the informer fragment, and it is passed on unchanged to the delegate.
     */
    override fun showEnterInformerNotification(enterInformerFragment: EnterInformerFragment) =
        navDelegate.showEnterInformerNotification(enterInformerFragment)

    /**
     * Forwards with true as the second argument; the order navigator decides what that flag means.
     */
    override fun goToOrder(orderId: String) =
        orderInNavigator.goToOrder(orderId, true)

    override fun goToBigFestDaily() {
        navDelegate.replaceBottomSlideOverlay(BigfestDailyActionSelectionFragment.create())
    }

    override fun goToRootOrderingAwards() {
        rootNavigator.goToRootOrderingAwards()
    }

    override fun goToRootOrderingPromoCodeInput() {
        rootNavigator.goToRootOrderingPromoCodeInput()
    }

    /**
     * The product id is a Long here and is forwarded as is.
     */
    override fun goToRootOrderingProduct(productId: Long) {
        rootNavigator.goToRootOrderingProduct(productId)
    }
}
