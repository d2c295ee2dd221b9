/*
 * Turns each emitted Constraints into a Scale of maximum width and height and forwards it
 * downstream, written as a manual suspend state machine. emit reuses an EmitContinuation whose
 * label carries the top bit set on resume, or else wraps the caller's continuation in a new one.
 * Label 0 computes the size and emits it; label 1 is the resume after a suspended downstream emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SizeFlowCollector<T>(private val downstream: FlowCollector): FlowCollector {

    inner class EmitContinuation(completion: Continuation2<*>?) : ContinuationImpl(completion) {
        var result: Any? = null
        var label = 0

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            // null is passed as the value because branch 1 never reads it.
            return this@SizeFlowCollector.emit(null, this)
        }
    }

    override fun emit(value: Any?, continuation: Continuation2<in Unit>): Any? {
        val frame: EmitContinuation
        // The top bit marks a frame coming back through invokeSuspend. Clearing it restores the
        // real label, so the frame is reused instead of nested.
        if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EmitContinuation(continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                val constraints = (value as Constraints).value
                // Zero constraints give no size and nothing is emitted
                var size: Scale? = null
                if (!Constraints.isZero(constraints)) {
                    // Unbounded sides become Undefined; e.g. width bounded at 300 with unbounded
                    // height gives Scale(Pixels(300), Undefined).
                    val maxWidth: Dimension = if (Constraints.hasBoundedWidth(constraints)) {
                        Dimension.Pixels(Constraints.maxWidth(constraints))
                    } else {
                        Dimension.Undefined
                    }
                    val maxHeight: Dimension = if (Constraints.hasBoundedHeight(constraints)) {
                        Dimension.Pixels(Constraints.maxHeight(constraints))
                    } else {
                        Dimension.Undefined
                    }
                    size = Scale(width = maxWidth, height = maxHeight)
                }
                if (size != null) {
                    // The label is set before the call, so a resume lands in branch 1 instead of
                    // recomputing.
                    frame.label = 1
                    val emitted = downstream.emit(size, frame)
                    if (emitted === COROUTINE_SUSPENDED) return emitted
                }
            }
            1 -> ResultKt2.throwOnFailure(result)
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit
    }
}
