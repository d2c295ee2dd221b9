/*
 * Routes the active subscription card's navigation requests to concrete screens. Most requests
 * build a fragment and hand it to NavigationDelegate as the main screen, a bottom-slide overlay or
 * an alert. Payment starts CheckoutActivity instead, and links go through LinkNavigationHelper.
 * Methods that expect an answer open their screen and then return a LiveData event stream, which
 * the caller observes for the result instead of getting a value from the call. Offer and
 * restaurant selection first check the fragment now in the overlay container, and may close it via
 * goUp before showing the new screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.hasBackStackEntry
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductFragment
import ru.ralnotra.android.feature.pick.product.PickProductResult
import ru.ralnotra.android.feature.pick.product.pickProductResultEvent
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.restaurants.list.liveRestaurant
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardFragment
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardNavigator
import ru.ralnotra.android.feature.subscription.active.alert.livePaymentEvent
import ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertFragment
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.checkout.livePaidPurchaseId
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingFragment
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardFragment
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.InternetProblemsAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.liveInternetProblemAlert
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsFragment

class SubscriptionActiveCardNavigatorImpl(
        private val activity: AppCompatActivity,
        private val navDelegate: NavigationDelegate,
        private val fragmentManager: FragmentManager,
        private val linkNavigationHelper: LinkNavigationHelper,
        overlayContainerId: Int
) : SubscriptionActiveCardNavigator, BackNavigator {
    /**
     * Id of the container whose current fragment decides how offers and the restaurant picker are
     * shown. It is also passed to the restaurants map as its outer overlay container.
     */
    private val overlayContainerId = overlayContainerId

    override fun goToRestaurants(selectedRestaurantsCount: Int, availableRestaurants: List<String>?) {
        // The selected count is passed through as titleRes, and the map replaces the main screen
        // rather than an overlay.
        val fragment = AvailableRestaurantsMapFragment.create(
                availableRestaurants,
                titleRes = selectedRestaurantsCount,
                outerOverlayContainerId = overlayContainerId)

        navDelegate.replaceMain(fragment)
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToOffer(offerId: String) {
        // Wraps the bare id in BoundData with bind type NONE and no binding id. It then shows the
        // offer as not hot and without a forced back button, using the shared overlay logic below.
        goToOffer(
                BoundData(BoundData.BindType.NONE, "", offerId),
                isFullScreen = false,
                showUp = false
        )
    }

    override fun goToSubscriptionSettings(subscriptionShort: SubscriptionShort) {
        val settingsFragment = SubscriptionSettingsFragment.create(subscriptionShort)

        navDelegate.replaceBottomSlideOverlay(
                fragment = settingsFragment
        )
    }

    override fun goToSubscriptionCode(boundSubscriptionId: BoundData<String?>, subscriptionType: String) {
        // The code screen needs BoundData<String>, so the nullable payload is copied with
        // data.orEmpty(). This turns null into an empty string, while bindType, bindId and isAuto
        // carry over unchanged.
        val codeFragment = SubscriptionCodeFragment.create(with(boundSubscriptionId) { BoundData(bindType, bindId, data.orEmpty(), isAuto) }, subscriptionType)

        navDelegate.replaceBottomSlideOverlay(
                fragment = codeFragment
        )
    }

    override fun goToPickProduct(pickProductData: PickProductData): LiveData<Event<PickProductResult>> {
        navDelegate.replaceBottomSlideOverlay(
                fragment = PickProductFragment.create(pickProductData)
        )

        // Returned right after the overlay is requested. The caller observes this stream for the
        // picked product.
        return pickProductResultEvent
    }


    override fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        // The public entry passes false for both flags of the private overload.
        return goToRestaurantSelect(false, false)
    }

    override fun goToSubscriptionStatusAlert(subscriptionType: String, subscriptionStatus: ActiveSubscriptionStatus): LiveData<Event<Unit>> {
        val alertFragment = SubscriptionStatusAlertFragment.create(subscriptionType, subscriptionStatus)

        // create can return null, and then no alert is shown. livePaymentEvent is still returned
        // in that case, so the caller always gets a stream to observe.
        if (null != alertFragment) {
            navDelegate.showAlert(alertFragment)
        }

        return livePaymentEvent
    }

    override fun goToSubscriptionHistory(id: Int, subscriptionType: String) {
        // The numeric id becomes its decimal string, so 42 turns into "42", because the
        // transactions screen takes a String id.
        val historyFragment = SubscriptionTransactionsFragment.create(id.toString(), subscriptionType)

        navDelegate.replaceBottomSlideOverlay(
                fragment = historyFragment
        )
    }

    override fun goToSubscriptionOnBoarding(index: Int) {

        navDelegate.replaceBottomSlideOverlay(
                fragment = SubscriptionOnboardingFragment.create(index)
        )

    }

    override fun goToSubscriptionPayment(subscriptionId: String): LiveData<Event<String>> {
        // Only the subscription id is set; the second checkout parameter is left null.
        val params = CheckoutParams(subscriptionId, null)

        // Checkout runs in its own activity, and the paid purchase id comes back through
        // livePaidPurchaseId, which the caller must observe.
        activity.startActivity(CheckoutActivity.CheckoutIntentFactory.createIntent(activity, params))
        return livePaidPurchaseId
    }

    override fun goToInternetProblemAlert(alertMessage: AlertMessage): LiveData<Event<Boolean>> {
        val alertFragment = InternetProblemsAlertFragment.create(alertMessage)

        navDelegate.showAlert(
                alertFragment
        )

        // The caller observes this Boolean stream for the alert's outcome.
        return liveInternetProblemAlert
    }

    override fun goToNextSubscription(subscriptionId: String) {
        // Replaces the current bottom-slide content with a new active card for the given
        // subscription, passing false as create's second argument.
        val newFragment = SubscriptionActiveCardFragment.create(subscriptionId, false)

        navDelegate.replaceBottomSlideOverlay(
                fragment = newFragment
        )
    }

    override fun goToAvailableSubscription(id: String) {
        val purchaseFragment = SubscriptionPurchaseCardFragment.create(id)

        navDelegate.replaceBottomSlideOverlay(
                fragment = purchaseFragment
        )
    }

    /**
     * Shows an offer in a bottom-slide sheet, and the fragment now in the overlay container
     * decides how. fromMonopoly is true when MyPrizesFragment is on the back stack or a sticker is
     * showing. Example: if the overlay is a BottomSlideFragment and there is no MyPrizesFragment
     * entry, fromMonopoly is false and the existing sheet only swaps its content. If there is no
     * overlay at all, a new BottomSlideFragment is created.
     */
    fun goToOffer(boundOfferId: BoundData<String>, isFullScreen: Boolean, showUp: Boolean) {
        val overlay = fragmentManager.findFragmentById(overlayContainerId)

        val hasMyPrizesFragment = fragmentManager.hasBackStackEntry(
                fragmentClass = MyPrizesFragment::class.java
        )
        val hasBackButton = hasMyPrizesFragment || overlay is StickerFragment

        val offerFragment = OfferDetailsFragment.create(
                boundOfferId = boundOfferId,
                isHot = isFullScreen,
                fromMonopoly = hasBackButton
        )
        when (overlay) {
            is StickerFragment -> {
                // Close the sticker overlay first, then show the offer
                navDelegate.goUp {
                    // Runs inside the goUp callback, so the sticker is closed before the new sheet
                    // is placed.
                    navDelegate.replaceOverlay(
                            fragment = BottomSlideFragment.create(
                                    offerFragment,
                                    showUp,
                                    true
                            )
                    )
                }
            }
            is BottomSlideFragment -> {
                // Reusing the open sheet keeps it on screen and changes only its back visibility
                // and content, rather than stacking a second sheet.
                overlay.isBackAlwaysVisible = showUp
                overlay.replaceContent(offerFragment)
            }
            else -> {
                navDelegate.replaceOverlay(
                        fragment = BottomSlideFragment.create(
                                offerFragment,
                                showUp,
                                true
                        )
                )
            }
        }
    }

    /**
     * Opens the restaurant map in result mode. If either kind of promo-code overlay is showing, it
     * is closed via goUp before the map replaces the main screen. Any other overlay is left in
     * place.
     */
    private fun goToRestaurantSelect(isSettings: Boolean, isOfflineHelp: Boolean): LiveData<Event<RestaurantShort>> {
        val fragment = AvailableRestaurantsMapFragment.create(
                forResult = true,
                outerOverlayContainerId = overlayContainerId)

        val currentOverlay = fragmentManager.findFragmentById(overlayContainerId)
        when (currentOverlay) {
            is OrderingInputPromocodeOverlayFragment,
            is PromoCodeProcessingOverlayFragment -> {
                navDelegate.goUp {
                    navDelegate.replaceMain(fragment)
                }
            }
            else -> navDelegate.replaceMain(fragment)
        }

        // The chosen restaurant arrives through liveRestaurant, which the caller observes.
        return liveRestaurant
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(closeAction: (() -> Unit)?) {
        navDelegate.goBack(closeAction)
    }

}
