/*
 * Suspending lambda that runs a cart items update block inside a Room database transaction. invoke
 * builds a fresh copy through create and starts it. invokeSuspend is a state machine on label:
 * state 0 begins the transaction and runs the block, state 1 takes the block's resumed result, and
 * both then mark the transaction successful and end it.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RoomTransactionContinuation(
    val transaction: RoomDatabase,
    val block: CartItemsUpdateCoroutine,
    completion: Continuation<*>?
) : SuspendLambda2(1, completion), Function1<Continuation<*>?, Any?> {
    var label: Int = 0

    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        return RoomTransactionContinuation(transaction, block, completion) as Continuation<Unit>
    }

    // the transaction stays open while the block is suspended and ends once it completes or fails
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(outcome)
                transaction.beginTransaction()
                try {
                    // label is set before the call, so if the block suspends, the next resume
                    // lands in state 1.
                    label = 1
                    outcome = block.invoke(this)
                } catch (e: Throwable) {
                    // A throw ends the transaction without marking it successful, so Room rolls it
                    // back.
                    transaction.endTransaction()
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            1 -> {
                try {
                    // A failed result from the resumed block is rethrown here after the
                    // transaction is ended unsuccessfully.
                    ResultKt2.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    transaction.endTransaction()
                    throw e
                }
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with" +
                        " coroutine")
                return null
            }
        }
        try {
            // Reached when the block finishes without suspending or after state 1.
            transaction.setTransactionSuccessful()
        } catch (e: Throwable) {
            transaction.endTransaction()
            throw e
        }
        transaction.endTransaction()
        // Returns the block's result.
        return outcome
    }

    override fun invoke(p1: Continuation<*>?): Any? {
        return (create(p1) as RoomTransactionContinuation).invokeSuspend(Unit)
    }
}
