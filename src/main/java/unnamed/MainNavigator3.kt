/*
 * Handles navigation for checkout and subscription screens. Back-press interceptors go to
 * backPressHandler, and back navigation and screen opening go to router. Links go to linkHandler,
 * loading state goes to sidebarController, and checkout runs as a separate activity. Each screen
 * is a fragment built here with its arguments and handed to openNavigatorWithDefaults or
 * showNavigatorWithDefaults with fixed flags.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity

class MainNavigator3(
    private val activity: MainActivity,
    private val router: FragmentNavigatorProxy,
    private val fragmentManager: FragmentManager,
    private val backPressHandler: BackPressHandlerImpl,
    private val sidebarController: SubscriptionLoadingController,
    private val linkHandler: LinkRouter
) : CheckoutView, BackPressHandler, BackNavigator {

    override fun addBackPressInterceptor(owner: LifecycleOwner, watcher: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(owner, watcher)
    }

    override fun removeBackPressInterceptor(watcher: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(watcher)
    }

    /**
     * doOnNavigated goes to the router unchanged; the no-argument goBack below uses the router's
     * own overload.
     */
    override fun goBack(doOnNavigated: (() -> Unit)?) {
        router.goBack(doOnNavigated)
    }

    /**
     * Opens the restaurants map fragment in overlayContainer, titled with the subscription
     * restaurants string and listing the given items.
     */
    override fun showItems(items: MutableList<RestaurantShort3>) {
        AvailableRestaurantsMapFragment.Companion.create(
            AvailableRestaurantsMapFragment.Companion,
            items,
            false,
            false,
            R.string.feature_subscription_restaurants_title,
            R.id.overlayContainer,
            false,
            false,
            false,
            462
        ).let { router.openNavigatorWithDefaults(it, false, 6) }
    }

    /**
     * apply returns DEFAULT_EXTRA itself, so every caller gets that same object back; starting
     * CheckoutActivity with params is a side effect of the call.
     */
    override fun observeCheckout(params: CheckoutParams, requestKey: String): MutableLiveData<*> =
        DEFAULT_EXTRA.apply {
            activity.startActivity(
                CheckoutActivity.createIntent(activity, params)
            )
        }


    override fun openLink(link: Link) {
        link.openLink(
            linkHandler
        )
    }

    override fun goBack() {
        router.goBack()
    }

    /**
     * The value becomes the "current_page" argument, so the onboarding pages open at that page.
     */
    override fun setItemCount(value: Int) {
        val next: Fragment = OnboardingPagesFragment2().apply {
            arguments = Bundle().apply {
                putInt("current_page", value)
            }
        }
        router.showNavigatorWithDefaults(next, false, false, 62)
    }

    override fun setPaymentEnabled(qrcId: String, shouldReloadData: Boolean) {
        // findFragmentById gives null when overlayContainer holds nothing; null is not a
        // PaymentFragment, so that case takes the else branch.
        fragmentManager.findFragmentById(R.id.overlayContainer).let { current ->
            val next = ActiveCardFragment.newInstance(qrcId, true)
            // popBackStack() runs only when a PaymentFragment is current. The card screen is opened on both
            // paths.
            if(current is PaymentFragment) {
                fragmentManager.popBackStack()
                router.showNavigatorWithDefaults(next, false, false, 62)
            } else {
                router.showNavigatorWithDefaults(next, false, false, 62)
            }
        }
    }

    /**
     * Switches off the sidebar controller's loading state.
     */
    override fun hideLoading() = sidebarController.setLoading(false)
}
