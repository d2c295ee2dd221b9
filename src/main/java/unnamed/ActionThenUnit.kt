/*
 * Wraps a zero-argument action so callers get Unit, discarding whatever the action returns.
 */
package unnamed

class ActionThenUnit(val action: Function0<Any?>) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
