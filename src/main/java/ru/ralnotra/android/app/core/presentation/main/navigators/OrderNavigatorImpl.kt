/*
 * Routes the order screen's navigation requests to the shared app navigation. Fragment screens are
 * put in place through NavigationDelegate, while links, phone calls, navigation apps and the
 * return to the ordering catalog go to the injected helper and navigators. Back and up requests
 * from OrderNavigator and UpNavigator are forwarded unchanged to the same NavigationDelegate. The
 * class keeps no state beyond its collaborators.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.content.Context
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.checkout.PaymentFragment
import ru.ralnotra.android.feature.checkout.purchaseInfoEvent
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsFragment
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.orders.card.OrderNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

class OrderNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val phoneNavigator: PhoneNavigator,
    private val navigationAppsNavigator: NavigationAppsNavigator
) : OrderNavigator, UpNavigator {
    override fun goToFaq() {
        navDelegate.replaceMain(FaqCategoryFragment())
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToMonopolyProducts() {
        navDelegate.replaceBottomSlideOverlay(MonopolyProductsFragment())
    }

    /**
     * Shows the payment screen in the main container and returns the checkout feature's
     * purchaseInfoEvent, not a value built from paymentFragment. The caller observes that event to
     * learn the purchase result.
     */
    override fun goToPayment(paymentInfo: PaymentInfo): LiveData<Event<PurchaseInfo>> {
        val paymentFragment = PaymentFragment.create(paymentInfo)
        navDelegate.replaceMain(paymentFragment)
        return purchaseInfoEvent
    }

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        navigationAppsNavigator.goToNavigationApp(navigationAppsData)
    }

    override fun goToPhone(phone: String) {
        phoneNavigator.goToPhone(phone)
    }

    override fun goToSberPayCheckout(context: Context, invoiceId: String) {
        // no-op
    }

    /**
     * Leaves the current screen through goUp. Inside the passed block it first switches to the
     * root ordering catalog and only then places the cart in main, so the cart is always opened
     * after the catalog switch. The menu is passed as null here, whereas
     * OrderingCatalogNavigatorImpl forwards a menu type.
     */
    override fun goToCart(distributionChannel: DistributionChannel) {
        navDelegate.goUp {
            rootNavigator.goToRootOrderingCatalog()
            navDelegate.replaceMain(
                CartFragment.create(distributionChannel = distributionChannel, menu = null)
            )
        }
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    /**
     * The nullable callback is handed to NavigationDelegate as is. The parameterless overload
     * above calls its own counterpart rather than passing null.
     */
    override fun goBack(onBack: (() -> Unit)?) {
        navDelegate.goBack(onBack)
    }

    override fun goBackToStart() {
        navDelegate.goBackToStart()
    }

    override fun goUp() {
        navDelegate.goUp()
    }

    override fun goUp(onceTaskOnly: Boolean) {
        navDelegate.goUp(onceTaskOnly)
    }
}
