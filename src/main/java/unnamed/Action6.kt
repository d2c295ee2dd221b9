/*
 * Navigation actions, where Navigate and Back each carry a target RouteId.
 */
package unnamed

sealed interface Action6 : BaseAction {

    class RouteId(val id: Long) : Action6

    class Navigate(val target: RouteId) : Action6

    class Back(val target: RouteId) : Action6
}
