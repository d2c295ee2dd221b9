/*
 * Declares a suspending fetch that returns an untyped, possibly null result.
 */
package unnamed

interface SuspendSource {
    suspend fun fetch(): Any?
}
