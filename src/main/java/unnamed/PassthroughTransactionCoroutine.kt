/*
 * Holds a connection, a key and a block; invokeSuspend passes key and block to connection.e.
 */
package unnamed

class PassthroughTransactionCoroutine(
    val connection: PassthroughConnection,
    val key: TransactionType,
    val block: suspend TypedSpec<Any>.() -> Any?,
) {

    suspend fun invokeSuspend(): Any? = connection.e(key, block)
}
