/*
 * Runs block against a database connection as a coroutine that suspends at most once. On its first
 * step it packs block, database, inTransaction and isReadOnly into an InternalPerformCoroutine and
 * hands that to useConnection, with itself as the continuation. On resume it rethrows a failure or
 * returns the delivered result. create copies every captured value into a fresh instance, and
 * invoke starts that instance.
 */
package unnamed

import kotlin.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@DebugMetadata(
    c = "androidx.room.util.DBUtil__DBUtil_androidKt\$performSuspending\$\$inlined\$compatCoroutineExecute\$DBUtil__DBUtil_androidKt\$1",
    f = "DBUtil.android.kt",
    l = [261],
    m = "invokeSuspend"
)
class CompatExecuteCoroutine(
    completion: Continuation<*>?,
    val block: Function1<Any?, Any?>,
    val database: RoomDatabase,
    val isReadOnly: Boolean,
    val inTransaction: Boolean
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        CompatExecuteCoroutine(completion, block, database, isReadOnly, inTransaction) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? =
        (create(p1, p2) as CompatExecuteCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                val connectionBlock = InternalPerformCoroutine(null, block, database, inTransaction, isReadOnly)
                // label is set to 1 before the call, so a resume after suspension takes the branch
                // that returns the result.
                label = 1
                // Whatever useConnection returns is passed straight back, whether it is a finished
                // value or a suspension marker.
                database.useConnection(isReadOnly, connectionBlock, this)
            }
            1 -> {
                ResultKt2.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
