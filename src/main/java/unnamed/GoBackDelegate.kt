/*
 * Implements GoBackHandler by forwarding goBack to the fragment navigator proxy.
 */
package unnamed

class GoBackDelegate(private val navigator: FragmentNavigatorProxy) : GoBackHandler {

    override fun goBack() = navigator.goBack()
}
