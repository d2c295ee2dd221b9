/*
 * Prepares query on the delegate and runs block on the resulting statement inside use.
 */
package unnamed

internal suspend fun <R> PassthroughConnection.usePrepared(query: String, block: (SqlCursor) -> R): R {
    val statement = delegate.prepare(query)
    return statement.use {
        block(it)
    }
}
