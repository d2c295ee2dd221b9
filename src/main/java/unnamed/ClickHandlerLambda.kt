/*
 * Receives a Unit event, ignores it, and asks the host activity's main navigator to navigate.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

internal class ClickHandlerLambda(private val host: MainActivityCore) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val mainNavigator = host.getMainNavigator()
        mainNavigator.navigate()
    }
}
