/*
 * Exposes back and up navigation through the TableInputNavigator and UpNavigator interfaces,
 * passing every call on unchanged to the wrapped Navigator2.
 */
package unnamed

import ru.ralnotra.android.common.coupling.TableInputNavigator
import ru.ralnotra.android.common.coupling.UpNavigator

class NavigatorDelegate2(private val navigator: Navigator2) : TableInputNavigator, UpNavigator {

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBackToStart() {
        navigator.goBackToStart()
    }

    override fun goUp() {
        navigator.goUp()
    }

    /**
     * The optional function is passed on as given, including null.
     */
    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }

    override fun goUp(animate: Boolean) {
        navigator.goUp(animate)
    }
}
