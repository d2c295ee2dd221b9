/*
 * Dispatches on kind. With kind 0, target is a HostScreen whose Navigator handles a
 * NavigationEvent: BACK navigates back, FINISH_MODAL and FINISH_STATUS finish the matching screen,
 * and null does nothing. With any other kind, target is a name that is added as a DEFAULT
 * parameter to the given MethodBuilder. Both branches return Unit.
 */
package unnamed

class NavigationActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                val event = p1 as NavigationEvent?
                val host = target as HostScreen<*>
                // The navigator is looked up even when there is no event to handle
                val navigator = host.getNavigator(Navigator::class.java)
                when(event) {
                    NavigationEvent.BACK -> navigator.navigateBack()
                    NavigationEvent.FINISH_MODAL -> navigator.finishModal()
                    NavigationEvent.FINISH_STATUS -> navigator.finishStatus()
                    null -> {}
                }
                return Unit
            }
            else -> {
                val name = target as String
                (p1 as FunctionRegistry.MethodScope.MethodBuilder).addParameter(name, ParameterKind.DEFAULT)
                return Unit
            }
        }
    }
}
