/*
 * Runs a suspend block under a lock; closable as AutoCloseable.
 */
package unnamed

interface CancellableTransaction : AutoCloseable {
    suspend fun withLock(flag: Boolean, block: suspend (Any?) -> Any?): Any?

    class CancelledException : Throwable()
}
