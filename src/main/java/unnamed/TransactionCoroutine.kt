/*
 * Runs a transaction block in a context carrying the transaction element, its key and the
 * database's thread-local, then resumes the waiting continuation with the result.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

class TransactionCoroutine(
        private val db: RoomDatabase,
        private val cont: CancellableContinuation2,
        private val block: WithTransactionContextBlock
) {

    suspend fun run(scope: CoroutineScope) {
        // !! throws NullPointerException if the scope has no TransactionElement.
        val element = scope.coroutineContext[TransactionElement]!!
        val context = element.plus(TransactionKey(element))
        val newContext = context.plus(
                ThreadLocalContextElement(context, db.threadLocal)
        )
        val result = CoroutineUtils2.invokeWithContext(newContext, block)
        cont.resume(result)
    }

}
