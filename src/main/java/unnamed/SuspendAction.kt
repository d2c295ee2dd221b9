/*
 * A single-method contract for a suspending fetch that may return any value, including null.
 */
package unnamed

interface SuspendAction {
    suspend fun fetch(): Any?
}
