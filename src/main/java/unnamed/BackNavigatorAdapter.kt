/*
 * Adapts a FragmentNavigatorProxy to BackNavigator and UpNavigationHandler by forwarding both
 * goBack and goUp overloads with their arguments unchanged. goBackToStart does nothing.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class BackNavigatorAdapter(val navigator: FragmentNavigatorProxy) : BackNavigator, UpNavigationHandler {
    override fun goBack() {
        navigator.goBack()
    }

    override fun goBackToStart() {
        // Not supported here
    }

    override fun goUp() {
        navigator.goUp()
    }

    override fun goBack(onBackProcessed: (() -> Unit)?) {
        navigator.goBack(onBackProcessed)
    }

    override fun goUp(runAtTheEnd: Boolean) {
        navigator.goUp(runAtTheEnd)
    }
}
