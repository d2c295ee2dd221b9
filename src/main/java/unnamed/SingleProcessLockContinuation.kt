/*
 * Keeps state for coordinator.lock across suspensions. On resume it stores the result, sets the
 * sign bit of label and calls lock again, passing itself.
 */
package unnamed

class SingleProcessLockContinuation<T>(
    val coordinator: SingleProcessCoordinator,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    public var lock: Any? = null
    public var mutex: kotlinx.coroutines.sync.Mutex? = null
    public var label = 0
    public var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return coordinator.lock(null, this)
    }
}
