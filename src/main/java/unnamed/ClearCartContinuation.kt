/*
 * Holds the paused state of CartRepositoryImpl.clearCart. On resume, invokeSuspend saves the
 * result, sets the resumed flag in stateBits and calls clearCart again with this same
 * continuation.
 */
package unnamed

internal class ClearCartContinuation(
    private val repository: CartRepositoryImpl,
    continuation: SuspendContinuation4?
) : SuspendContinuation4(continuation) {

    var result: Any? = null

    var repositoryClearCartCaller: OrderingRepository? = null

    var stateBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks a resumed call
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return repository.clearCart(this)
    }
}
