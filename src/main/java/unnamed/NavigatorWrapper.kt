/*
 * Adapts the screen and back navigation interfaces onto FragmentNavigatorProxy. Opening a screen
 * shows an offer details fragment built from the bound data, and both back calls pass straight to
 * the router.
 */
package unnamed

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData

internal class NavigatorWrapper(private val router: FragmentNavigatorProxy) : ScreenNavigator, BackNavigator {
    override fun openScreen(navigationData: BoundData<String>) {
        router.showFragmentWithDefaults(OfferDetailsFragment.Factory.newInstance(navigationData), false, false)
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goBack(onComplete: (() -> Unit)?) {
        router.goBack(onComplete)
    }
}
