package unnamed

/**
 * Ignores its argument; each call navigates through the host's main navigator.
 */
internal class ClickHandlerLambda(private val host: MainScreenActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val mainNavigator = host.getMainNavigator()
        mainNavigator.navigate()
    }
}
