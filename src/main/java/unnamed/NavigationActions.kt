/*
 * Forwards each changed URL to navigator.goBack as a NavigationAction.
 */
package unnamed

class NavigationActions(val navigator: FragmentNavigatorProxy) : TextCallback {
    override fun onUrlChanged(url: String) {
        navigator.goBack(NavigationAction(0, this, url))
    }
}
