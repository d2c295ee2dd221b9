/*
 * Carries out order-screen navigation by handing each request to one of its collaborators. The
 * fragment navigator opens screens and sheets and handles back and up moves. The link router
 * handles links, the error dialog shows messages, the promo router handles offer actions and the
 * overlay navigator closes overlays. Only openPaymentInfo returns a value: it gives back a shared
 * event stream so that the caller can observe payment outcomes after the sheet opens.
 */
package unnamed

import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.handleLink
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.orders.card.paymentretry.PaymentRetryArgs

class OrdersNavigator(
    val navigator: FragmentNavigatorProxy,
    val rootModalNavigator: NavigatorProxy,
    val router: LinkRouter,
    val dialog: ErrorDialog,
    val promoRouter: MatchingOffersRouter,
    val overlayNavigator: OverlayNavigator
) : OrdersNavigation, UpNavigator {

    override fun handleOfferAction(action: OfferAction) {
        promoRouter.handleOfferAction(action)
    }

    override fun openFeedback(domain: OrderFeedbackDomain, orderId: String) {
        val fragment = OrderFeedbackFragment.newInstance(false, domain, orderId)
        // the last argument is the default-arguments mask
        FragmentNavigation.openScreen(navigator, fragment, 62)
    }

    override fun openPaymentInfo(info: PaymentInfo): MutableLiveData<*> {
        val fragment: Fragment = PaymentFragment()
        val bundle = Bundle()
        // The payment info and a null title override go into the Bundle under fixed keys that the
        // fragment reads. The Bundle is set as the fragment's arguments before the fragment is
        // handed to navigation.
        bundle.putParcelable("paymentInfo", info)
        bundle.putParcelable("titleOverride", null)
        fragment.arguments = bundle
        FragmentNavigation.openSheet(navigator, fragment, false, 6)
        // PaymentResults.events is shared, not made per call, so a caller may also see events from
        // earlier payment sheets.
        return PaymentResults.events
    }

    override fun openPaymentRetry(args: PaymentRetryArgs) {
        val fragment = PaymentRetryFragment()
        // The retry arguments are assigned through the args property rather than a Bundle.
        fragment.args = args
        FragmentNavigation.openScreen(navigator, fragment, 62)
    }

    override fun openStoreReview() {
        val fragment = RateStoreReviewBottomSheet()
        FragmentNavigation.openScreen(navigator, fragment, 126)
    }

    override fun openLink(link: Link) {
        // The link is resolved by handleLink against the router. This class does not inspect the
        // link itself.
        handleLink(link, router)
    }

    override fun closeOverlay() {
        overlayNavigator.close()
    }

    override fun showError(error: String) {
        dialog.show(error)
    }

    override fun selectChannel(channel: DistributionChannel) {
        // The selection is wrapped in an action that keeps this navigator and the channel, and the
        // fragment navigator then executes it.
        val action = ChannelSelectionAction(this, channel)
        navigator.execute(action, false)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBackToStart() {
        navigator.goBackToStart()
    }

    override fun goUp() {
        navigator.goUp()
    }

    override fun openFaq() {
        val fragment = FaqCategoryFragment()
        FragmentNavigation.openSheet(navigator, fragment, false, 6)
    }

    override fun goBack(function: (() -> Unit)?) {
        // The optional callback, which may be null, is passed to the fragment navigator unchanged.
        navigator.goBack(function)
    }

    override fun goUp(z: Boolean) {
        navigator.goUp(z)
    }
}
