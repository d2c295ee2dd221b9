/*
 * Iterator contract pairing a plain next with a suspending, Boolean-returning fetch.
 */
package unnamed

interface SuspendingIterator<E> {

    operator fun next(): E

    suspend fun fetch(): Boolean
}
