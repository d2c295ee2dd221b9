/*
 * Continuation for connection.endTransaction(false, ...): on resume it stores the result, sets the
 * sign bit of label and calls endTransaction again, passing itself.
 */
package unnamed

class EndTransactionContinuation(val connection: Room_connection_alias, continuation: SuspendContinuation4?) :
    SuspendContinuation4(continuation) {
    var flag: Boolean = false
    var entry: TransactionEntry? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return connection.endTransaction(false, this)
    }
}
