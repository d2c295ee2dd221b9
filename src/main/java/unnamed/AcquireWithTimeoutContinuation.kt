/*
 * Keeps the timeout, callback, connection holder and label of a suspended Pool.acquireWithTimeout
 * call, and on resume calls that method again with itself.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Continuation метода [Pool.acquireWithTimeout]: хранит его состояние между приостановками
 */
class AcquireWithTimeoutContinuation(
    @JvmField val pool: Pool,
    completion: SuspendContinuation4?
) : SuspendContinuation4(completion) {
    @JvmField
    var timeoutMillis: Long = 0L

    @JvmField
    var onTimeout: (() -> Unit)? = null

    @JvmField
    var connectionRef: Ref.ObjectRef<Any>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit in label marks this re-entry as a resume of the saved call.
        this.label = this.label or Int.MIN_VALUE
        return pool.acquireWithTimeout(0L, null, this)
    }
}
