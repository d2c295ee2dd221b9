/*
 * Passes back navigation on to a fragment navigator proxy, and goes to the root by showing a new
 * CatalogProductInfoFragment.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class NavigatorBackAdapter(private val navigator: FragmentNavigatorProxy) : ScreenBackNavigator4,
    BackNavigator {

    override fun navigateToRoot() {
        navigator.showFragment(
            fragment = CatalogProductInfoFragment()
        )
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        navigator.goBack(callback)
    }
}
