/*
 * Adapts a one-argument callback that ignores its Unit input and closes the activity's main
 * navigator.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class ActivityActionFunction(val activity: MainActivityCore) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.mainNavigator.close()
    }
}
