/*
 * Opens a new catalog product info fragment through the fragment router and delegates both back
 * calls to that same router.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class ScreenNavigatorImpl(val router: FragmentNavigatorProxy)
    : CatalogProductInfoNavigator, BackNavigator {

    override fun openCatalogProductInfo() {
        val screen = CatalogProductInfoFragment()
        router.navigateTo(screen)
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        router.goBack(function)
    }
}
