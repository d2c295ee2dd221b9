/*
 * Carries out navigation requests from the ordering and cart screens. Most methods build a
 * fragment, fill its fields or argument bundle, and hand it to the router proxy or the
 * FragmentNavigator helpers. Back navigation goes to the router, and delivery details go to the
 * delivery navigator. The loading indicator is switched on the cart controller. Restaurant events
 * come from the overlay presenter. The fragment manager is used only to find an unavailable-cart
 * screen already on display so it can be reused.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartFragment as OrderingUnavailableCartFragment
import ru.ralnotra.android.feature.thresholdofferscard.cart.CartThresholdOffersCardFragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.PlaceOrderCartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.Unavailables
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.shared.delivery.DeliveryDetails

/**
 * Holds no state of its own, and each call works only through the injected collaborators.
 */
class OrderingNavigator3(
    @JvmField val router: FragmentNavigatorProxy,
    @JvmField val dataSource: OverlayPresenter,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val cartController: NavigationCartController,
    @JvmField val repository: OrderingRepositoryHolder,
    @JvmField val deliveryNavigator: DeliveryNavigator
): CartDeliveryContract, OrderingCallbacks, BackNavigator {

    override fun goBack() {
        router.goBack()
    }

    /**
     * The callback is passed through to the router unchanged and may be null.
     */
    override fun goBack(onCompleteCallback: (() -> Unit)?) {
        router.goBack(onCompleteCallback)
    }

    override fun showStepIndex(cartTotal: Int) {
        // The cart total is set on the fragment before it is shown, so it is present once the
        // fragment runs.
        FragmentNavigator.showFragmentWithDefaults(
            router,
            CartThresholdOffersCardFragment().apply { this.cartTotal = cartTotal },
            false,
            false,
            62
        )
    }

    override fun showDeliveryDetails(details: DeliveryDetails) {
        deliveryNavigator.showDeliveryDetails(details)
    }

    override fun showPrice(amount: Double, delivery: DistributionChannel) {
        // Amount and channel are set through the fragment's delegate fields before it opens.
        FragmentNavigator.openFragmentWithDefaults(
            router,
            CheckoutFragmentHelpers().apply {
                this.distributionChannelDelegate = delivery
                this.amountDelegate = amount
            },
            false,
            6
        )
    }

    override fun showLoading() {
        cartController.setLoading(true)
    }

    /**
     * Calls OverlayPresenterDefaults.createLiveData on every access, with fixed flags.
     */
    override fun getRestaurantEvents(): LiveData<Event<RestaurantShort>> =
        OverlayPresenterDefaults.createLiveData(dataSource, true, true, false, 12)

    override fun showServiceFee(serviceFeeDetail: ServiceFeeDetail) {
        // Stores the fee under the "serviceFee" argument key, which must match the key the
        // fragment reads.
        router.addFragment(
            ServiceFeeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("serviceFee", serviceFeeDetail)
                }
            },
            true,
            false
        )
    }

    override fun hideLoading() {
        cartController.setLoading(false)
    }

    override fun showDeliveryInfo(placeOrderCartDeliveryInfo: PlaceOrderCartDeliveryInfo?) {
        // The info may be null and is stored as-is under "placeOrderDelivery".
        router.addFragment(
            PlaceOrderDeliveryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("placeOrderDelivery", placeOrderCartDeliveryInfo)
                }
            },
            true,
            false
        )
    }

    override fun showMessage(title: String, message: String?) {
        val fragment =
            OrderingOfferCardFragment.newInstance(title, message)
        FragmentNavigator.showFragmentWithDefaults(router, fragment, false, false, 30)
    }

    override fun showUnavailables(
        orderId: String,
        delivery: DistributionChannel,
        unavailables: Unavailables?
    ) {
        // Looks for the screen in overlayContainer either directly or wrapped in a
        // BottomSlideFragment, so an open one is refreshed instead of stacked.
        val fragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        val unavailableCartFragment =
            (fragment as? UnavailableCartFragment)
                ?: ((fragment as? BottomSlideFragment)?.getContainedFragment() as? UnavailableCartFragment)

        if (unavailableCartFragment != null) {
            // Reuse passes the new order, channel and unavailables to the existing screen through
            // open().
            unavailableCartFragment.open(orderId, delivery, unavailables)
        } else {
            // Only when no such screen is on display is a new one created and shown.
            FragmentNavigator.showFragmentWithDefaults(
                router,
                UnavailableCartFragment.newInstance(
                    orderId,
                    delivery,
                    unavailables
                ),
                false,
                false,
                62
            )
        }

    }

    override fun showMenu(
        orderId: BoundData<String>?,
        delivery: DistributionChannel?,
        categoryId: String?,
        tabId: MenuType?,
        productId: String
    ) {
        // Opens the product card for productId with BACK as the navigation result. The optional
        // order, tab, category and channel are passed through, and the remaining slots are null.
        OrderingNavigator.openProductCard(
            repository,
            orderId,
            tabId,
            null,
            categoryId,
            OrderingNavigationBehaviour(CardNavigationResult.BACK, 4),
            null,
            delivery,
            productId,
            null,
            1252
        )
    }
}
