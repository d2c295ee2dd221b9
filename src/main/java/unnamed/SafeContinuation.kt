/*
 * Lets a suspending call return its result directly when resumeWith arrives before awaitResult.
 * Otherwise the call reports suspension, and the later result goes to the delegate. The volatile
 * result field moves from UNDECIDED either to a value or to COROUTINE_SUSPENDED, and then to
 * RESUMED. It changes only through compare-and-set on resultUpdater, so exactly one of the two
 * racing callers decides the outcome.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafeContinuation<T>(
    val delegate: Continuation2<T>,
    result: CoroutineState
) : Continuation2<T>, ContinuationFrame {

    @Volatile
    private var result: Any? = result

    constructor() : this(throw NullPointerException(), CoroutineState.UNDECIDED)

    public override val context: CoroutineScopeRef
        get() = delegate.context

    public fun awaitResult(): Any? {
        var result = this.result // atomic read
        if (result === CoroutineState.UNDECIDED) {
            // Winning this CAS means no result has arrived yet, so the caller suspends and a later
            // resumeWith goes to the delegate.
            if (resultUpdater.compareAndSet(this, CoroutineState.UNDECIDED, CoroutineState.COROUTINE_SUSPENDED)) return CoroutineState.COROUTINE_SUSPENDED
            result = this.result // reread volatile var
        }
        return when {
            // RESUMED means the delegate already got the value, so the caller still reports
            // suspension.
            result === CoroutineState.RESUMED -> CoroutineState.COROUTINE_SUSPENDED // already called continuation
            result is Outcome.Failure2 -> throw result.exception
            else -> result // either COROUTINE_SUSPENDED or data
        }
    }

    public override fun resumeWith(result: Any?) {
        while (true) { // lock-free loop
            val cur = this.result // atomic read
            when {
                cur === CoroutineState.UNDECIDED -> { // not yet result
                    // A result that arrives first is stored for awaitResult to return directly,
                    // and the delegate is never called.
                    if (resultUpdater.compareAndSet(this, CoroutineState.UNDECIDED, result)) return
                }
                cur === CoroutineState.COROUTINE_SUSPENDED -> { // was suspended
                    if (resultUpdater.compareAndSet(this, CoroutineState.COROUTINE_SUSPENDED, CoroutineState.RESUMED)) {
                        delegate.resumeWith(result)
                        return
                    }
                }
                else -> {
                    // A second resume, or one after RESUMED, is reported as an error.
                    StateErrors.fail("Already resumed")
                    return
                }
            }
        }
    }

    override fun toString() = "SafeContinuation for $delegate"

    public override val callerFrame: ContinuationFrame?
        get() = delegate as? ContinuationFrame

    public companion object {
        @JvmField
        val resultUpdater = AtomicReferenceFieldUpdater.newUpdater<SafeContinuation<*>, Any?>(SafeContinuation::class.java, Any::class.java, "result")
    }
}
