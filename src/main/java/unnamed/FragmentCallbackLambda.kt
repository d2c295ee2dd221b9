/*
 * A Unit-taking callback that sends the given MainActivityCore's main navigator back one step each
 * time it is invoked.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

internal class FragmentCallbackLambda(activity: MainActivityCore) :
    Function1<Unit, Unit> {
    private val activity: MainActivityCore
    init {
        this.activity = activity
    }

    override fun invoke(p1: Unit): Unit {
        activity.mainNavigator.goBack()

        return Unit
    }
}
