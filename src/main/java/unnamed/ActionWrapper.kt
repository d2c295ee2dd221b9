/*
 * Wraps a no-argument lambda so it can be passed as a function object; invoke just runs it.
 */
package unnamed

class ActionWrapper(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
