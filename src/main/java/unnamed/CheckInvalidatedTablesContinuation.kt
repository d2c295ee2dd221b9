/*
 * Holds the suspended state of checkInvalidatedTables on the tracker. On resume it stores the
 * result, sets the sign bit of state and calls checkInvalidatedTables again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation

class CheckInvalidatedTablesContinuation(
    val tracker: TriggerBasedInvalidationTracker,
    completion: Continuation<Any?>?,
) : SuspendContinuation4(completion) {
    var previous: Any? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return TriggerBasedInvalidationTracker.checkInvalidatedTables(tracker, null, this)
    }
}
