/*
 * Runs action and drops its result, acting as a Unit-returning function.
 */
package unnamed

class InvokeWrapper(private val action: Function0<*>) : Function0<Unit> {
    override operator fun invoke() {
        action.invoke()
    }
}
