/*
 * Sets the host's pendingOnboarding flag and then refreshes its main navigator.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class RefreshOnResumeAction(@JvmField val host: MainActivityCore) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        this.host.pendingOnboarding = true
        this.host.mainNavigator().refresh()
    }
}
