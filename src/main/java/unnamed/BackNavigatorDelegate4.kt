/*
 * Forwards both back-navigation calls, with or without a callback, to the wrapped navigator.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class BackNavigatorDelegate(
    val navigator: Navigator
) : Marker, BackNavigator {

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(func: (() -> Unit)?) {
        navigator.goBack(func)
    }
}
