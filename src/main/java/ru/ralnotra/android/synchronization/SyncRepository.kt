/*
 * Sync contract for one model type: fetch remote pages changed since a time, apply inserts,
 * updates and deletes locally, and read or store the last update time.
 */
package ru.ralnotra.android.synchronization

import ru.ralnotra.android.synchronization.related.Related

interface SyncRepository<T : SyncModel> : Related<T> {

    suspend fun getRemoteModels(updateTime: Long, limit: Int, offset: Int): ListData<T>

    suspend fun insertLocalModels(list: List<T>): LongArray

    suspend fun updateLocalModels(list: List<T>): Int

    suspend fun deleteLocalModels(list: List<T>): Int

    suspend fun getLastUpdateTime(): Long

    suspend fun setLastUpdateTime(updateTime: Long)
}
