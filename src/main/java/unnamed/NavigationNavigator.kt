/*
 * A navigator registered as "navigation". Both createDestination and createGraph return a new
 * NavigationDestination, a NavGraph2 bound to this navigator.
 */
package unnamed

@Navigator2.Name("navigation")
class NavigationNavigator(navigatorProvider: jtb) : NavigatorBase(navigatorProvider) {

    override fun createDestination(): NavigationDestination {
        return NavigationDestination(this)
    }

    override fun createGraph(): NavGraph2 {
        return NavigationDestination(this)
    }

    class NavigationDestination(navigator: NavigatorBase) : NavGraph2(navigator)
}
