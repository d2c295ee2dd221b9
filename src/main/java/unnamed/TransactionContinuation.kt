// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes PassthroughConnection.transaction after a suspension.
class TransactionContinuation<R>(
    val pool: PassthroughConnection,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var spilledValue = 0
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit marks this as a resumed call, so transaction continues from label rather
        // than starting again.
        this.label = this.label or Int.MIN_VALUE
        this.result = result
        return pool.transaction(null, null, this)
    }
}
