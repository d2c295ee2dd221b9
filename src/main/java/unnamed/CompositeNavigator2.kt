/*
 * Serves both help and up navigation by forwarding each call to one collaborator. Navigation-app
 * actions go to upNavigator, phone calls go to messageSink and every back or up move goes to
 * navigator. The navigatorProxy constructor argument is not stored.
 */
package unnamed
import ru.ralnotra.android.feature.help.HelpNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import ru.ralnotra.android.common.coupling.UpNavigator

class CompositeNavigator2(val messageSink: MessageSink, val upNavigator: MatchingOffersRouter, val navigator: FragmentNavigatorProxy, navigatorProxy: NavigatorProxy) : HelpNavigator, UpNavigator {

    override fun onAction(data: NavigationAppsData) {
        upNavigator.onAction(data)
    }

    /**
     * The phone string is handed to messageSink.send; no dialing happens here.
     */
    override fun callPhone(s: String) {
        messageSink.send(s)
    }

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
     * The optional callback is passed through untouched, null included.
     */
    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }

    override fun goUp(z: Boolean) {
        navigator.goUp(z)
    }
}
