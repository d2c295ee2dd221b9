/*
 * Continuation for catchImpl that stores the resumed result, sets the top bit of label, and calls
 * catchImpl again with itself.
 */
package unnamed

class CatchImplContinuation<T>(completion: Continuation2<Any?>) : SuspendContinuation4(completion) {
    var holder: ValueRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return catchImpl(null, null, this)
    }
}
