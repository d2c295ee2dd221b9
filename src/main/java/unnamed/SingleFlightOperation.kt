/*
 * Lets one caller claim the operation at a time. matches succeeds only if pendingResult moves from
 * null to SlotStates.NONE. buildSources resets it to null and returns no continuations.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class SingleFlightOperation : SelectionRule<InitialNode<*>>() {
    @JvmField
    val pendingResult = AtomicReference<Any?>(null)

    override fun matches(initialNode: InitialNode<*>): Boolean {
        if (!this.pendingResult.compareAndSet(null, SlotStates.NONE)) {
            return false
        }
        return true
    }

    override fun buildSources(initialNode: InitialNode<*>): Array<Continuation<Unit>?> {
        this.pendingResult.set(null)
        return EmptyContinuations.EMPTY
    }
}
