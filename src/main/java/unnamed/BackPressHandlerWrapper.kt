/*
 * Implements back navigation over a fragment navigator proxy. Analytics events go to the
 * LinkRouter, and the remaining BackPressHandler members are delegated to the supplied
 * implementation.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl

public class BackPressHandlerWrapper(
    public val navigator: FragmentNavigatorProxy,
    public val router: NavigatorProxy,
    public val analytics: LinkRouter,
    delegate: BackPressHandlerImpl
) : BackNavigation, BackPressHandler by delegate {

    override fun goBack() {
        navigator.goBack()
    }

    override fun popTo(routeName: String) {
        val popCallback = PopToCallback(1, this, routeName)
        val navigated = navigator.controller.navigateUpTo(null, true, popCallback)
        // If navigateUpTo returns false, the same callback is invoked here directly.
        if (!navigated) {
            popCallback.invoke()
        }
    }

    override fun trackEvent(event: String) {
        analytics.trackEvent(event)
    }

}
