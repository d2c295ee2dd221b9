/*
 * Navigation host that opens the available-restaurants list in the local overlay container,
 * building each list fragment from the display settings given at construction, and hands other
 * navigation and the pause and resume callbacks to the wrapped host. A picked restaurant is posted
 * to the shared holder's LiveData before going back.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListFragment

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

/**
 * Opens [AvailableRestaurantsListFragment] in the local overlay container and delegates
 * the remaining navigation to [host].
 */
class FragmentRouter(
    private val host: OfferProductSelectionHost,
    private val overlayController: OverlayController,
    private val fragmentManager: FragmentManager,
    private val addToBackStack: Boolean,
    private val animated: Boolean,
    private val filterOptions: List<String>,
    private val showTitle: Boolean,
    private val showHeader: Boolean
) : OfferProductSelectionHost by host, RestaurantsNavigator,
    ScreenLifecycle {

    /**
     * Replaces whatever sits in the local overlay container; commitAllowingStateLoss lets the
     * commit go through even after state has been saved, at the cost of losing it if that state is
     * later restored.
     */
    private fun showOverlay(listFragment: AvailableRestaurantsListFragment) {
        fragmentManager.beginTransaction()
            .replace(R.id.localOverlayContainer, listFragment)
            .commitAllowingStateLoss()
    }

    fun openRestaurantList(
        shouldBackToSelectedProducts: Boolean,
        shouldBackToCheckedProduct: Boolean
    ) {
        // Three outcomes: if the list is already shown nothing happens; if the back stack has
        // entries they are all popped and nothing new opens; otherwise the list is shown.
        if (fragmentManager.findFragmentById(R.id.localOverlayContainer) is AvailableRestaurantsListFragment) {
            return
        } else if (fragmentManager.backStackEntryCount > 0) {
            // popBackStackImmediate runs synchronously, so the count drops on each pass and the
            // loop ends once the stack is empty.
            while (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStackImmediate()
            }
            return
        }
        val currentFragment = fragmentManager.findFragmentById(R.id.localOverlayContainer)
        // A ReadyAwareFragment in the container defers showing the list until it reports ready;
        // any other content gets the list at once.
        if (currentFragment is ReadyAwareFragment) {
            currentFragment.runWhenReady {
                showOverlay(
                    AvailableRestaurantsListFragment.newInstance(
                        filterOptions = filterOptions,
                        preserveOnTerminate = addToBackStack,
                        animate = animated,
                        showTitle = showTitle,
                        showHeader = showHeader,
                        backToSelectedProducts = shouldBackToSelectedProducts,
                        backToCheckedOffer = shouldBackToCheckedProduct
                    )
                )
            }
            return
        }
        showOverlay(
            AvailableRestaurantsListFragment.newInstance(
                filterOptions = filterOptions,
                preserveOnTerminate = addToBackStack,
                animate = animated,
                showTitle = showTitle,
                showHeader = showHeader,
                backToSelectedProducts = shouldBackToSelectedProducts,
                backToCheckedOffer = shouldBackToCheckedProduct
            )
        )
    }

    override fun onPause() {
        host.onPause()
    }

    override fun onResume() {
        host.onResume()
    }

    /**
     * Wraps the restaurant, which may be null, in an Event, posts it to the shared holder's
     * LiveData, then navigates back.
     */
    override fun onRestaurantSelected(restaurant: RestaurantShort?) {
        RestaurantEventHolder.restaurantSelectedEvents.postValue(Event(restaurant))
        goBack()
    }

}
