/*
 * Adapts a Navigator2 to both ScreenBackNavigator2 and BackNavigator by forwarding each back call
 * to it unchanged.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

class BackNavigatorDelegate2(
    private val navigator: Navigator2
) : ScreenBackNavigator2, BackNavigator {

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(result: (() -> Unit)?) {
        navigator.goBack(result)
    }
}
