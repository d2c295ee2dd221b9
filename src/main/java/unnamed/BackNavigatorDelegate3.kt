/*
 * Forwards both goBack calls, with or without a callback, to the wrapped navigator.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class BackNavigatorDelegate(val navigator: Navigator) : BackNavigation, BackNavigator {
    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }
}
