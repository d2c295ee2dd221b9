/*
 * Reusable slot for a SharedBuffer. matches claims the slot only while pendingTime is -1: it
 * stores the buffer's triggeredAtNanos and lowers observedTimeNanos to it if that is smaller.
 * buildSources reads the stored time, resets the slot to -1 and null, and returns the
 * continuations from releaseIndex.
 */
package unnamed

import kotlin.coroutines.Continuation

class SpanCollector : FlowSlot<SharedBuffer<*>>() {
    var pendingCallback: ResumableContinuation? = null
    var pendingTime: Long = -1L
    override fun matches(candidate: SlotOwner): Boolean {
        val target = candidate as SharedBuffer<*>
        // A slot that already holds an index cannot be taken again.
        val spanStartTime = pendingTime
        if (spanStartTime >= 0L)
            return false
        if (target.triggeredAtNanos < target.observedTimeNanos) {
            target.observedTimeNanos = target.triggeredAtNanos
        }
        pendingTime = target.triggeredAtNanos
        return true
    }

    override fun buildSources(candidate: SlotOwner): Array<Continuation<Unit>?> {
        val target = candidate as SharedBuffer<*>
        val frameTime = pendingTime
        pendingTime = -1L
        pendingCallback = null
        return target.releaseIndex(frameTime)
    }
}
