/*
 * Implements ScreenControl by turning its calls into navigation. Loading shows an address list
 * fragment, an error opens an address map fragment, and clearing the overlay hides the dialog
 * controller. Back-press handling is delegated to the supplied BackPressHandlerImpl.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl

class BackPressHandlerWrapper2(
    val navigator: FragmentNavigatorProxy,
    val dialogController: OverlayPresenter,
    backPressHandlerImpl: BackPressHandlerImpl
) : ScreenControl, BackPressHandler by backPressHandlerImpl {

    /**
     * Each call builds a new fragment instance carrying the given flag.
     */
    override fun setLoading(isLoading: Boolean) {
        navigator.showFragment(
            fragment = AddressListFragment.newInstance(isLoading = isLoading)
        )
    }

    // Back navigation goes through the navigator, not the back press handler.
    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }

    override fun showErrorDialog() {
        // The map fragment is created with a null first argument and true.
        navigator.openFragment(
            AddressMapFragment.newInstance(null, true)
        )
    }

    override fun clearOverlay() {
        dialogController.hide(false, false)
    }
}
