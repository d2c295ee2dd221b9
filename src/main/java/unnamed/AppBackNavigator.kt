/*
 * Routes navigation requests to three collaborators. Back steps and new fragments go to the
 * fragment router, closing a screen goes to the overlay controller, and links open through the
 * link router. All back-press handling is delegated to the supplied BackPressHandlerImpl.
 */
package unnamed

import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedFragment

import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink

class AppBackNavigator(
  val router: FragmentNavigatorProxy,
  val screenController: OverlayNavigator2,
  backPressHandler: BackPressHandlerImpl,
  val linkContext: LinkRouter,
) : AppNavigator, BackPressHandler by backPressHandler, BackNavigator {

  override fun openLink(link: Link) {
    link.openLink(linkContext)
  }

  override fun goBack(
    fallback: (() -> Unit)?,
  ) {
    router.goBack(
      fallback = fallback
    )
  }

  /**
   * Closes through the overlay controller's back handling, not through the fragment back stack
   * that goBack uses.
   */
  override fun closeScreen() {
    screenController.handleOverlayBack()
  }

  override fun goBack() {
    router.goBack()
  }

  override fun openSecondaryScreen() {
    router.navigator.openFragment(
      OfferCodeScannedFragment(),
      animationsEnabled = true
    )
  }
}
