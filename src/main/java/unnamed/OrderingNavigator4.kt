/*
 * Routes ordering-flow navigation requests to fragments and dialogs shown through the activity
 * proxy, and passes back-press interceptor registration to the supplied handler. Opening a menu
 * packs product card arguments into a Bundle before showing the fragment. Restaurant selection on
 * the map checks what occupies the overlay container first, then returns a shared stream of
 * restaurant events. The fragment manager serves both that overlay lookup and the decision on
 * whether the ordering page may be shown.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ParcelableBoundDataWrapper
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment

class OrderingNavigator4(
        private val activity: FragmentNavigatorProxy,
        private val fragmentManager: FragmentManager,
        actionInvokerImpl: BackPressHandlerImpl
) : OrderRestaurantNavigator, BackNavigator, BackPressHandler {

    /**
     * Interceptor add and remove calls are delegated here unchanged; the navigator keeps no
     * interceptor list of its own.
     */
    private val actionInvoker: BackPressHandler = actionInvokerImpl

    override fun selectRestaurant(fromFastDelivery: String) {
        val fragment = OrderingOfferCardFragment.newInstance(fromFastDelivery)
        activity.showFragmentWithDefaults(fragment)
    }

    override fun addBackPressInterceptor(lifecycleOwner: LifecycleOwner, interceptor: BackPressInterceptor) {
        actionInvoker.addBackPressInterceptor(lifecycleOwner, interceptor)
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        actionInvoker.removeBackPressInterceptor(interceptor)
    }

    override fun onRestaurantClick(restaurantId: String) {
        // A restaurant tap opens a place alert dialog for the restaurant channel, passing null as
        // the second argument.
        activity.showDialogByTag(PlaceAlertFragment.newInstance(DistributionChannel.RESTAURANT, restaurantId), null)
    }

    override fun openMenu(restaurant: BoundData<String>, channel: DistributionChannel?, type: MenuType?) {
        val behaviour = OrderingNavigationBehaviour()
        val wrapper = ParcelableBoundDataWrapper(restaurant)
        // Only the restaurant wrapper, menu type, behaviour, the OTHER screen source and the
        // channel are filled; every other slot is null.
        val args = OrderingProductCardFragment.Args(wrapper, null, type, null, behaviour, ScreenSource.OTHER, null,
                channel, null, null)
        val fragment = OrderingProductCardFragment()
        fragment.arguments = Bundle().apply {
            // The Args object goes into the Bundle as a Parcelable under the key "arguments".
            putParcelable("arguments", args)
        }
        // The second argument comes from canShowOrderingPage, evaluated from the activity and
        // fragment manager at call time.
        activity.showFragmentWithDefaults(fragment, canShowOrderingPage(activity, fragmentManager))
    }

    override fun showError(bound: BoundData<String>) {
        activity.showFragmentWithDefaults(OfferCardFragment.newInstance(bound))
    }

    override fun goBack(afterBackRunnable: (() -> Unit)?) {
        activity.goBack(afterBackRunnable)
    }

    override fun goBack() {
        activity.goBack()
    }

    override fun restaurantEvents(): LiveData<Event<RestaurantShort>> {
        // The map fragment is created before the overlay check and targets the overlay container
        // id, so both branches show the same instance.
        val fragment = AvailableRestaurantsMapFragment.create(null, true, false, 0, R.id.overlayContainer,
                false, false, false)
        val fr = fragmentManager.findFragmentById(R.id.overlayContainer)
        // When a promocode screen occupies the overlay container, the map is opened from the
        // showDialog callback instead of directly.
        if (fr is PromocodeFragment || fr is PromocodeProcessingFragment) {
            activity.showDialog({ activity.openFragmentWithDefaults(fragment) }, false)
        } else {
            activity.openFragmentWithDefaults(fragment)
        }
        // Callers observe RestaurantEventHolder.events, a shared holder, not a stream tied to the
        // fragment just shown.
        return RestaurantEventHolder.events
    }
}
