/*
 * Splits one navigation contract across collaborators: back and up moves go to the fragment
 * navigator proxy, navigation messages to the router, and event names to the tracker. Resetting
 * clears the toolbar host's channel.
 */
package unnamed

import ru.ralnotra.android.common.coupling.UpNavigator

public class NavigatorDelegate(
    public final val tracker: Tracker,
    public final val messages: MatchingOffersRouter,
    public final val navigator: FragmentNavigatorProxy,
    toolbarHost: NavigatorProxy,
) : NavigatorContract, UpNavigator {
    public final val toolbarHost: NavigatorProxy

    public override fun goBack() {
        navigator.goBack()
    }

    /**
     * The optional callback is passed through untouched, including null.
     */
    public override fun goBack(onBack: Function0<Unit>?) {
        navigator.goBack(onBack)
    }

    public override fun goBackToStart() {
        navigator.goBackToStart()
    }

    public override fun goUp() {
        navigator.goUp()
    }

    public override fun goUp(useFragmentManager: Boolean) {
        navigator.goUp(useFragmentManager)
    }

    public override fun onAction(message: NavigationMessage) {
        messages.onAction(message)
    }

    public override fun resetChannel() {
        // Sets the toolbar host's channel to null; nothing else is touched.
        toolbarHost.setChannel(null)
    }

    public override fun trackEvent(event: String) {
        tracker.track(event)
    }

    init {
        this.toolbarHost = toolbarHost
    }
}
