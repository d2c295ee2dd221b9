/*
 * Receives route events and ignores them; handleEvent has an empty body.
 */
package unnamed

class NoOpRouteHandler {

    fun handleEvent(route: RouteEvent) {
        //NO-OP
    }

}
