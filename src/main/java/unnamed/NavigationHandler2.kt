/*
 * Closes the screen via the container's RestaurantNavigator; the argument must be Unit.
 */
package unnamed

class NavigationHandler2(private val container: HostScreen) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        (p1 as Unit)
        container.getNavigator(RestaurantNavigator::class.java).closeScreen()
        return Unit
    }
}
