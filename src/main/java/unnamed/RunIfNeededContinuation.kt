/*
 * Carries the suspended state of RunOnce.runIfNeeded. invokeSuspend stores the resumed result,
 * sets label's sign bit, and re-enters runIfNeeded with this object.
 */
package unnamed

class RunIfNeededContinuation(
    val runOnce: RunOnce,
    completion: ContinuationBase?
) : ContinuationBase(completion) {

    var owner: RunOnce? = null

    var lock: StateFlowHolder? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return runOnce.runIfNeeded(this)
    }
}
