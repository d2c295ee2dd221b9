/*
 * Resume state for OfflineOrderLoader.loadOfflineOrder: resuming saves the result, sets label's
 * sign bit and re-enters the loader with itself.
 */
package unnamed

class GetOfflineOrderInfoContinuation(
    val owner: OfflineOrderLoader,
    continuation: SuspendContinuation4?
) : SuspendContinuation4(continuation) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadOfflineOrder(null, this)
    }
}
