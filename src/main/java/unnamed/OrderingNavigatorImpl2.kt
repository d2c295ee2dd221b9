/*
 * Implements the cart and up navigation callbacks by forwarding each one to one of three
 * collaborators. Time selection goes to loyaltyRouter and channel selection goes to the delegate
 * held by viewModelHolder. Other screen changes go to the fragment navigator. Selecting address
 * bounds opens an offer card wrapped in a bottom slide fragment. Dismiss shows the agreement
 * screen with the LOYALTY_EXCHANGE key, retry shows the catalog geo screen, and every up and back
 * call passes straight to the navigator.
 */
package unnamed

import android.graphics.RectF
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment

class OrderingNavigatorImpl2(
    private val navigator: FragmentNavigatorProxy,
    private val loyaltyRouter: LoyaltyRouter,
    private val viewModelHolder: NavigatorProxy
) : CartNavigator, UpNavigator {

    override fun onTimeSelected(timestamp: Long) = loyaltyRouter.selectTime(timestamp)

    override fun onChannelSelected(channel: DistributionChannel) = viewModelHolder.delegate.openChannel(channel)

    override fun onAddressBoundsSelected(addressId: String, bounds: RectF) = navigator.addFragment(
        BottomSlideFragment.Factory.newInstance(OrderingOfferCardFragment.newInstance(addressId, bounds = bounds)),
        true,
        false
    )

    override fun onDismiss() = FragmentNavigator.showFragmentWithDefaults(navigator, AgreementFragment2.newInstance("LOYALTY_EXCHANGE"))

    override fun onRetry() = FragmentNavigator.showFragmentWithDefaults(navigator, CatalogGeoFragment.newInstance())

    override fun goUp() = navigator.goUp()

    override fun goUp(animated: Boolean) = navigator.goUp(animated)

    override fun goBack() = navigator.goBack()

    override fun goBack(callback: (() -> Unit)?) = navigator.goBack(callback)

    override fun goBackToStart() = navigator.goBackToStart()
}
