/*
 * Function reference bound to a LocalDatabase receiver. Invoking it runs
 * LocalDatabaseTransactions.runTransaction with that database, the block and the continuation.
 */
package unnamed

import kotlin.Function2
class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    desc: String,
    flags: Int
) : FunctionReferenceAdapter(arity, receiver, owner, name, desc, flags),
    Function2<Function1<Any?, Any?>, Continuation2<Any?>, Any?> {
    override fun invoke(
        p1: Function1<Any?, Any?>,
        p2: Continuation2<Any?>
    ): Any? {
        return LocalDatabaseTransactions.runTransaction((receiver as LocalDatabase), p1, p2)
    }
}
