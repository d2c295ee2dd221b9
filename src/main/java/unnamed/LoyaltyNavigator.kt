/*
 * Maps navigation and notification requests from the loyalty screens onto the fragment router, the
 * dialog navigator and the ordering navigator, and delegates back-press handling to the injected
 * handler. Several methods first pop or go back, so a new page or dialog opens from a known stack
 * position. Some of the work goes through the navigator proxy's command list instead of calling
 * the router directly. Tab state selection tries the web loyalty link first and falls back to the
 * market link.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment

class LoyaltyNavigator(
        private val preferences: GoogleMessagingProvider,
        private val backPressHandler: BackPressHandlerImpl,
        private val router: FragmentNavigatorProxy,
        private val fragmentManager: FragmentManager,
        private val dialogs: OverlayNavigator2,
        private val navigatorProxy: NavigatorProxy,
        private val flagStore: LinkRouter,
        private val orderingNavigator: OrderingNavigator
) : UpNavigator, BackPressHandler by backPressHandler, NotificationHandler  {

    override fun goBack() = router.goBack()

    override fun goBack(onBackAction: Function0<Unit>?)  = router.goBack(onBackAction)

    override fun goUp() = router.goUp()

    override fun goUp(tabRoot: Boolean) = router.goUp(tabRoot)

    override fun goBackToStart() = router.goBackToStart()

    override fun showMessage(message: String) {
        // Resets to the start page. If a LoyaltySpendCardFragment is still in the overlay
        // container, one extra back step closes it.
        router.popToStart()
        if (fragmentManager.findFragmentById(R.id.overlayContainer) is LoyaltySpendCardFragment)
            router.goBack()
        // The message page is handed to the proxy's command list instead of being shown through
        // the router right away.
        navigatorProxy.commands.runOrAdd {
            router.showPageTitledBasicText(message)
        }
    }

    override fun showTitle(title: IResourceString) {
        // Closes the current page before the title dialog is shown through the router.
        router.goBack()
        router.showDialogByTag(
            NotificationDialogs.newInstance(
                NotificationParam(
                    message = title,
                    positiveBtn = stringResource(R.string.common_ui_notification_dialog_negative_button)
                )
            ),
            null
        )
    }

    override fun showError(message: String) {
        // Wraps the message in BoundData with bind type NONE and opens it with the proxy's
        // defaults.
        val boundData = BoundData(BoundData.BindType.NONE, "", message, false)
        navigatorProxy.openBoundWithDefaults(boundData, true)
    }

    override fun persistTabState() {
        // Rating, promo code and promo processing overlays first return to the start page, with
        // the loyalty or market selection as its callback. A bottom slide does the same only when
        // it hosts an offer success screen. Any other overlay selects directly.
        when (
            val fragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        ) {
            is RateBottomFragment -> router.showStartPage({ selectLoyaltyOrMarketState() }, false)
            is PromocodeFragment -> router.showStartPage({ selectLoyaltyOrMarketState() }, false)
            is PromocodeProcessingFragment -> router.showStartPage({ selectLoyaltyOrMarketState() }, false)
            is BottomSlideFragment -> {
                when (fragment.getContainedFragment()) {
                    is OfferSuccessFragment -> router.showStartPage({ selectLoyaltyOrMarketState() }, false)
                    else -> selectLoyaltyOrMarketState()
                }
            }
            else -> selectLoyaltyOrMarketState()
        }
    }

    private fun selectLoyaltyOrMarketState() {
        val apiUrl = AppIdentifier.Default
        // The market link is tried only when tryOpen returns false for the web link, and both use
        // the default identifier.
        val hasLoyalty = flagStore.tryOpen(preferences.webUrl(apiUrl))
        if (!hasLoyalty) flagStore.tryOpen(preferences.marketUrl(apiUrl))
    }

    override fun dismissDialogs() = dialogs.dismissDialogs()

    override fun onNotification(param: NotificationParam) {
        // Same order as showTitle: go back first, then show the dialog built from the caller's
        // parameters.
        router.goBack()
        router.showDialogByTag(NotificationDialogs.newInstance(param), null)
    }

    override fun clearCart() {
        // The basket confirmation goes through the proxy's command list, like showMessage.
        navigatorProxy.commands.runOrAdd {
            showClearBasketConfirmDialog()
        }
    }

    override fun setDistributionChannel(openPrice: DistributionChannel) {
        // Goes back first, then calls the ordering navigator's a.
        goBack()
        orderingNavigator.a()
    }

}
