/*
 * Navigator for the overlay area. It delegates up-navigation to the fragment router and back
 * presses to the handler, and it routes links through the link router. showOverlay looks at the
 * fragment now in the overlay container to decide how offer details are stacked: through the
 * router's dialog call, nested in an existing bottom slide, or wrapped in a new one. Closing is
 * forwarded to the close callback, and clearing selection goes to the category state holder.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

class OverlayNavigatorImpl(
    private val router: FragmentNavigatorProxy,
    private val backPressHandler: BackPressHandlerImpl,
    private val overlayState: NavigatorProxy,
    private val linkRouter: LinkRouter,
    private val fragmentManager: FragmentManager,
    private val onCloseCallback: OverlayNavigator2
) : OverlayNavigator, UpNavigator by router, BackPressHandler by backPressHandler {

    override fun addBackPressInterceptor(owner: LifecycleOwner, interceptor: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(owner, interceptor)
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(interceptor)
    }

    override fun openLink(link: Link) {
        link.openLink(linkRouter)
    }

    override fun showOverlay(data: BoundData<String>) {
        val currentFragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        // The details are marked as a dismissal target when a MyPrizesFragment exists anywhere in
        // the manager or when the container holds a StickerFragment.
        val dismissTarget = fragmentManager.hasFragment(MyPrizesFragment::class.java) || (currentFragment is StickerFragment)
        val fragment = OfferDetailsFragment.create(data, false, dismissTarget)

        if (currentFragment is StickerFragment) {
            // Over a sticker, the add is passed as a lambda to showDialog instead of being done
            // directly.
            router.showDialog({ router.addFragment(fragment, true, false) }, false)
        } else if (currentFragment is BottomSlideFragment) {
            // Sets the existing slide's isBackAlwaysVisible argument to false, then nests the
            // details inside that slide instead of opening another one.
            currentFragment.requireArguments().putBoolean("isBackAlwaysVisible", false)
            currentFragment.addFragment(fragment, true, false)
        } else {
            // In every other case, including an empty container, the details are wrapped in a
            // fresh bottom slide and added through the router.
            router.addFragment(BottomSlideFragment.newInstance(fragment, false, true), true, false)
        }
    }

    override fun closeOverlay() {
        onCloseCallback.handleOverlayBack()
    }

    override fun clearSelection() {
        // Clears the selection by opening a null category.
        overlayState.openCategory(null)
    }
}
