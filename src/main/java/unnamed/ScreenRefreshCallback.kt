/*
 * A one-argument callback that ignores its argument and refreshes the owner's main navigator.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class ScreenRefreshCallback(val owner: MainActivityCore) : Function1<Any?, Unit> {
    override fun invoke(firstArg: Any?) {
        owner.mainNavigator.refresh()
    }
}
