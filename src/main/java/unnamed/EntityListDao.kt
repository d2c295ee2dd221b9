/*
 * Suspend batch operations on lists of T; only update may return null.
 */
package unnamed

interface EntityListDao<T> {
    suspend fun submit(messages: List<T>): Any
    suspend fun fetch(messages: List<T>): Any
    suspend fun update(messages: List<T>): Any?
}
