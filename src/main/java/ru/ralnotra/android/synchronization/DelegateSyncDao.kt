/*
 * Adapts a BaseDao to SyncDao by passing each insert, update and delete list straight through and
 * returning its result.
 */
package ru.ralnotra.android.synchronization

import ru.ralnotra.android.datasource.db.dao.BaseDao

class DelegateSyncDao<T>(baseDao: BaseDao<in T>) : SyncDao<T> {

    /**
     * Unchecked cast lets the in-projected dao accept List<T>.
     */
    @Suppress("UNCHECKED_CAST")
    private val baseDao: BaseDao<T> = baseDao as BaseDao<T>

    override suspend fun insert(list: List<T>): LongArray {
        return baseDao.insert(list)
    }

    override suspend fun update(list: List<T>): Int {
        return baseDao.update(list)
    }

    override suspend fun delete(list: List<T>): Int {
        return baseDao.delete(list)
    }
}
