/*
 * Opens the restaurant map in the router parent's container and returns the restaurant selection
 * events LiveData. If a promocode fragment fills that container, the overlay is closed first and
 * the map is opened from the close callback.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

class OverlayPresenter(
    private val router: Navigator2,
    private val fragmentManager: FragmentManager
) : ToggleLiveDataSource {

    override fun createLiveData(isFirst: Boolean, canSkip: Boolean, ignoreToolbar: Boolean, closeOnSelect: Boolean): MutableLiveData<Any?> {
        val parent = router.parent
        // The screen is built before the check, so both branches open the same instance.
        val screen = RestaurantsMapScreen.create(null, isFirst, canSkip, 0, parent.containerId, false, ignoreToolbar, closeOnSelect, 81)
        when (fragmentManager.findFragmentById(parent.containerId)) {
            is PromocodeFragment, is PromocodeProcessingFragment -> router.closeOverlay({ router.toFragment(screen) }, false)
            else -> router.toFragment(screen)
        }

        // The call's flags only shape the screen, and the returned LiveData is
        // restaurantSelectedEventsAlias itself.
        return restaurantSelectedEventsAlias
    }
}
