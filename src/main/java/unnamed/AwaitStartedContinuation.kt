/*
 * Holds awaitStarted's saved lifecycle, onStarted reference and resumed result across suspension.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.Lifecycle

class AwaitStartedContinuation(completion: CoroutineContinuation<*>?) : ContinuationBase(completion) {
    var lifecycle: Lifecycle? = null
    var onStarted: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label, then re-enters awaitStarted with this object as its
        // continuation.
        label = label or Int.MIN_VALUE
        return LifecycleUtils.awaitStarted(null, this)
    }
}
