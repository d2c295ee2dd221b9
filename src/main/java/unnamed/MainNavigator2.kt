/*
 * Routes order-flow navigation requests to a few collaborators. Most methods open a fragment
 * through host, call mainNavigator or its router, or start an activity from the host activity held
 * in host.delegate. A few instead toggle loading through navigator, signal notifier or pass a
 * string to fragmentNavigator. Several requests go through router.post instead of running in
 * place. Nothing is cached between calls: each one builds a new fragment, Intent or argument
 * bundle.
 */
package unnamed

import ru.ralnotra.android.feature.cities.notification.WrongCityNotificationFragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingActivity
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.LastOrderAddressDto
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingActivity
import ru.ralnotra.android.feature.consents.ConsentsDataUI
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyOnboardingActivity

class MainNavigator2(
    private val host: FragmentNavigatorProxy,
    private val navigator: SubscriptionLoadingController,
    private val mainNavigator: NavigatorProxy,
    private val notifier: Notifier,
    private val fragmentNavigator: OrderSheetLauncher
) : OrderNavigator2, BackNavigator {

    override fun closeScreen() {
        val composeFragment = ComposeFragment2()
        host.openFragmentWithDefaults(composeFragment, save = false)
    }

    /**
     * Starts AdventOnBoardingActivity from the host activity, outside the fragment stack that host
     * manages.
     */
    override fun showError() {
        val delegate = host.delegate
        delegate.hostActivity.startActivity(Intent(delegate.hostActivity, AdventOnBoardingActivity::class.java))
    }

    override fun showMenu() {
        mainNavigator.openMain()
    }

    override fun showOrderHistory() {
        val selectionAction = BigfestDailyActionSelectionFragment()
        host.showFragmentWithDefaults(selectionAction, addToBackStack = false)
    }

    override fun showLogin() {
        val fragment = CitiesComposeFragment.newInstance(action = CitiesComposeFragment.FROM_LOGIN_DETAILS)
        host.openFragmentWithDefaults(fragment, save = false)
    }

    override fun showRetry() {
        // Handed to router.post rather than run inside this call.
        mainNavigator.router.post { retry() }
    }

    override fun setChannel(channel: DistributionChannel) {
        mainNavigator.setChannel(channel)
    }

    override fun showContent() {
        mainNavigator.openCart()
    }

    override fun showSuccess() {
        val fragment = OfferSectionsFragment.newInstance(null, false)
        host.openFragmentWithDefaults(fragment)
    }

    override fun showEmptyCart() {
        mainNavigator.router.post {
            showEmptyCart()
        }
    }

    override fun showMap() {
        val composeFragment = OnboardingFragment()
        host.openFragmentWithDefaults(composeFragment)
    }

    override fun showProgress() {
        val progressFragment = OfferCodeFragment2()
        host.showFragmentWithDefaults(progressFragment)
    }

    override fun openOrder(orderId: Long) {
        mainNavigator.openOrder(orderId)
    }

    override fun showPromo() {
        // The fragment stack is cleared and host state reset before the promo request is posted,
        // so that request meets an emptied stack.
        host.delegate.fragmentStack.clear()
        host.resetState()
        mainNavigator.router.post { showPromo() }
    }

    override fun hideLoading() {
        navigator.setLoading(false)
    }

    override fun navigateUp() {
        val feedbackFragment = FeedbackFragment()
        host.openFragmentWithDefaults(feedbackFragment)
    }

    override fun showMessage(message: String) {
        mainNavigator.router.showAddress(message)
    }

    override fun showOffer(gd: EnterInformerBottomSheet) {
        host.delegate.showBottomSheet(gd)
    }

    override fun showErrorMessage(message: String) {
        fragmentNavigator.openOrder(message)
    }

    override fun showDialog(tag: String, city: String) {
        // Title, message and buttons are resource references; the city goes in as the message's
        // format argument.
        val notificationParam = NotificationParam(
            title = ResourceString(R.string.feature_city_notification_title),
            message = ResourceString(
                R.string.feature_city_notification_message,
                city
            ),
            positiveBtn = ResourceString(R.string.feature_city_notification_yes),
            negativeBtn = ResourceString(R.string.feature_city_notification_no)
        )
        WrongCityNotificationFragment
            .newInstance(notificationParam)
            .also {
                // The dialog carries the caller's tag as its screenName, while showDialogByTag
                // receives null as its tag.
                it.screenName = tag
            }
            .let { host.showDialogByTag(it, null) }
    }

    override fun goBack() {
        host.goBack()
    }

    override fun showToast(message: String) {
        mainNavigator.openSearch(message)
    }

    /**
     * Starts BigFestOnBoardingActivity from the host activity.
     */
    override fun openFeedback() {
        val delegate = host.delegate
        delegate.hostActivity.startActivity(Intent(delegate.hostActivity, BigFestOnBoardingActivity::class.java))
    }

    override fun showSplash() {
        mainNavigator.openHistory(null)
    }

    override fun hideKeyboard() {
        notifier.notifyChange()
    }

    override fun submitFeedback(domain: OrderFeedbackDomain, orderId: String) {
        host.showFragmentWithDefaults(
            OrderFeedbackFragment.newInstance(true, domain, orderId)
        )
    }

    override fun openUrl(url: String) {
        mainNavigator.router.openWebPage(url)
    }

    /**
     * Passes the optional callback on to host.goBack; the overload without arguments calls it with
     * none.
     */
    override fun goBack(block: (() -> Unit)?) {
        host.goBack(block)
    }

    override fun showConsents(data: ConsentsDataUI) {
        host.openFragmentWithDefaults(
            ConsentsFragment().apply {
                // The key must match the one the fragment reads back; bundleOf throws
                // IllegalArgumentException for a value type a Bundle cannot hold.
                arguments = bundleOf(
                    "CONSENT_KEY" to data
                )
            }
        )
    }

    override fun navigateToMenu() {
        mainNavigator.resetState()
    }

    override fun showLastOrderAddress(dto: LastOrderAddressDto) {
        host.showFragmentWithDefaults(
            LastOrderAddressFragment().apply {
                // modalShown follows whether the last-order address may be skipped, and the DTO
                // goes in under LAST_ORDER_ADDRESS_KEY.
                modalShown = dto.isSkippable
                arguments = bundleOf(
                    "LAST_ORDER_ADDRESS_KEY" to dto
                )
            }
        )
    }

    override fun refreshData() {
        mainNavigator.goBack()
    }

    override fun showRestaurants() {
        mainNavigator.closeScreen()
    }

    override fun showCartContent() {
        val delegate = host.delegate
        delegate.hostActivity.startActivity(Intent(delegate.hostActivity, MonopolyOnboardingActivity::class.java))
        // overridePendingTransition has to follow startActivity directly to apply to this launch:
        // the new screen slides in from the bottom while the old one fades out.
        delegate.hostActivity.overridePendingTransition(R.anim.slide_in_bottom_enter, android.R.anim.fade_out)
    }
}
