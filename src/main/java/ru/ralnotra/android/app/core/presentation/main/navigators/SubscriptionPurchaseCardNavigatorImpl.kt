/*
 * Routes the subscription purchase card to its next screens by forwarding each request to the
 * navigation delegate, the checkout activity, the auth navigator or the link helper, and holds no
 * state of its own. Back-press handling is delegated to the injected handler, and back navigation
 * to the navigation delegate. Payment starts the checkout activity and returns the shared
 * paid-purchase LiveData, so the caller learns the result by observing it rather than through an
 * activity result.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardFragment
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.checkout.livePaidPurchaseId
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingFragment
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardFragment
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardNavigator

/**
 * The back-press and back-navigation members are delegated at class level and also overridden
 * explicitly. The explicit overrides win over delegation, but they forward to the same objects, so
 * behaviour is the same either way.
 */
class SubscriptionPurchaseCardNavigatorImpl(
    private val activity: AppCompatActivity,
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val backPressHandler: BackPressHandlerImpl,
    private val overlayContainerId: Int,
    private val notificationContainerId: Int,
    private val authInNavigator: AuthInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper
) : SubscriptionPurchaseCardNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    override fun goToSubscriptionPayment(
        params: CheckoutParams,
        subscriptionType: String
    ): LiveData<Event<String>> {
        // Starting the checkout activity and returning the LiveData are independent. The returned
        // object is the same top-level value that the settings navigator returns, so a caller may
        // see purchase ids from a checkout started elsewhere.
        activity.startActivity(CheckoutActivity.CheckoutIntentFactory.createIntent(activity, params))
        return livePaidPurchaseId
    }

    /**
     * Both branches show the same active card in the bottom-slide overlay; they differ only in
     * whether a back-stack entry is popped first.
     */
    override fun goToActiveSubscription(id: String, isNewSubscription: Boolean) {
        // Looks only at the overlay container, so a purchase card in any other container leads to
        // the else branch.
        val currentFragment = fragmentManager.findFragmentById(overlayContainerId)
        val newFragment = SubscriptionActiveCardFragment.create(id, isNewSubscription)
        when (currentFragment) {
            is SubscriptionPurchaseCardFragment -> {
                // Pops the top back-stack entry before replacing when the purchase card is on
                // screen, so that entry is not left beneath the active card.
                fragmentManager.popBackStack()
                navDelegate.replaceBottomSlideOverlay(newFragment)
            }
            else -> navDelegate.replaceBottomSlideOverlay(newFragment)
        }
    }

    /**
     * Replaces whatever bottom-slide overlay is shown rather than stacking a new one.
     */
    override fun goToSubscriptionOnBoarding(brandColorResId: Int) {
        navDelegate.replaceBottomSlideOverlay(SubscriptionOnboardingFragment.create(brandColorResId))
    }

    /**
     * The map goes into the main container, not the overlay. It receives the overlay container id
     * so it can place overlays in this activity's container; a null list is passed through
     * unchanged as ids.
     */
    override fun goToRestaurants(brandColorResId: Int, restaurantsList: List<String>?) {
        navDelegate.replaceMain(
            AvailableRestaurantsMapFragment.create(
                ids = restaurantsList,
                outerOverlayContainerId = overlayContainerId
            )
        )
    }

    /**
     * restartApp is passed through untouched; the auth navigator decides what it means.
     */
    override fun goToAuth(restartApp: Boolean) {
        authInNavigator.goToAuth(restartApp)
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    /**
     * Interceptors are tied to a lifecycle owner in the shared handler, so each one is registered
     * against the screen that added it.
     */
    override fun addBackPressInterceptor(
        lifecycleOwner: LifecycleOwner,
        backPressInterceptor: BackPressInterceptor
    ) {
        backPressHandler.addBackPressInterceptor(lifecycleOwner, backPressInterceptor)
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    /**
     * The callback, which may be null, is handed unchanged to the delegate, which decides when to
     * call it.
     */
    override fun goBack(onBackProcessed: (() -> Unit)?) {
        navDelegate.goBack(onBackProcessed)
    }

    /**
     * Removal takes only the interceptor, so the caller must pass the same instance it registered.
     */
    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(backPressInterceptor)
    }
}
