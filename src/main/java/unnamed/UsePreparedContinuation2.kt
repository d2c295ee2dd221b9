/*
 * Continuation frame for a suspending usePrepared call on the connection. On resume it stores the
 * result, sets the top bit of label and calls usePrepared again with null arguments and itself.
 */
package unnamed

internal class UsePreparedContinuation2<R>(
    @JvmField val connection: PassthroughConnection,
    continuation: SuspendContinuation4?
) : SuspendContinuation4(continuation) {
    @JvmField var sql: String? = null
    @JvmField var block: Function1? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return connection.usePrepared(null, null, this)
    }
}
