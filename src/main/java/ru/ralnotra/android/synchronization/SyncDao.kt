/*
 * Batch insert, delete and update of local rows; each call may throw SyncException.
 */
package ru.ralnotra.android.synchronization

interface SyncDao<T> {

    @Throws(SyncException::class)
    suspend fun insert(list: List<T>): LongArray

    @Throws(SyncException::class)
    suspend fun delete(list: List<T>): Int

    @Throws(SyncException::class)
    suspend fun update(list: List<T>): Int

}
