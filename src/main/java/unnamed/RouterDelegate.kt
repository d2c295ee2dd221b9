/*
 * Router that turns navigation requests into fragment transactions, restaurant opening and link
 * navigation. Back-press handling and up navigation are delegated to the injected handler and
 * navigator through Kotlin class delegation.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.navigate

class RouterDelegate(
    private val navigator: FragmentNavigatorProxy,
    private val backPressHandler: BackPressHandlerImpl,
    private val loadingController: SubscriptionLoadingController,
    private val linkRouter: LinkRouter,
    private val restaurantNavigator: NavigatorProxy
) : Router,
    BackPressHandler by backPressHandler,
    UpNavigator by navigator {

    override fun clearSelection() {
        // Each call shows a new OfferCodeFragment instance.
        navigator.showFragment(OfferCodeFragment())
    }

    override fun refresh() {
        // Refresh only clears the loading flag; nothing is reloaded here.
        loadingController.setLoading(false)
    }

    override fun showBoundData(boundData: BoundData<String>) {
        restaurantNavigator.openRestaurant(boundData)
    }

    override fun showItems(items: List<RestaurantOffer>) {
        // The map fragment goes into overlayContainer with the offers restaurants title string.
        navigator.openFragment(
            AvailableRestaurantsMapFragment.create(
                items = items,
                emptyTextResId = R.string.feature_offers_restaurants_title,
                containerId = R.id.overlayContainer
            )
        )
    }

    override fun openLink(link: Link) {
        link.navigate(linkRouter)
    }

}
