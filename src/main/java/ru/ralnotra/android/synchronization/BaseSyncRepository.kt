/*
 * Implements SyncRepository by sending remote reads to a SyncApi and local writes to a SyncDao,
 * after mapping each model with transform. The last update time is stored in SyncTimePreferences
 * under the subclass's prefKey. Subclasses supply prefKey and transform and may override insert
 * and update, while the other methods are final.
 */
package ru.ralnotra.android.synchronization

abstract class BaseSyncRepository<M : SyncModel, T>(
    private val api: SyncApi<M>,
    dao: SyncDao<in T>,
    private val syncTimePrefs: SyncTimePreferences
) : SyncRepository<M> {

    /**
     * The in-projected dao is cast to SyncDao<T> so it can take the mapped lists; the cast is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val dao: SyncDao<T> = dao as SyncDao<T>

    final override suspend fun getRemoteModels(
        updateTime: Long,
        limit: Int,
        offset: Int
    ): ListData<M> {
        return api.getListData(updateTime, limit, offset)
    }

    final override suspend fun getLastUpdateTime(): Long {
        return syncTimePrefs.getLastUpdateTime(prefKey)
    }

    final override suspend fun setLastUpdateTime(updateTime: Long) {
        syncTimePrefs.setLastUpdateTime(prefKey, updateTime)
    }

    final override suspend fun deleteLocalModels(list: List<M>): Int {
        return dao.delete(list.map { transform(it) })
    }

    override suspend fun insertLocalModels(list: List<M>): LongArray {
        return dao.insert(list.map { transform(it) })
    }

    override suspend fun updateLocalModels(list: List<M>): Int {
        return dao.update(list.map { transform(it) })
    }

    protected abstract val prefKey: String

    protected abstract fun transform(model: M): T

    companion object {
        private const val DEBUG = false
    }

}
