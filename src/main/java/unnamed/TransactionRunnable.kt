/*
 * Runnable that blocks its thread running TransactionCoroutine in the continuation's context minus
 * its TransactionElement entry.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

class TransactionRunnable(
        private val cont: CancellableContinuation,
        private val db: RoomDatabase,
        private val block: WithTransactionContextBlock
) : Runnable {

    override fun run() {
        try {
            CoroutineUtils2.runBlockingWithContext(cont.context.minusKey(
                    TransactionElement
            ), TransactionCoroutine(
                    db,
                    cont,
                    block
            )::run)
        } catch (throwable: Throwable) {
            // Any throwable, including one from the block, resumes the continuation exceptionally
            // instead of escaping the thread.
            cont.resumeWithException(throwable)
        }
    }

}
