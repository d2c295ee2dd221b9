/*
 * Gives every DAO batch insert, update and delete, plus an upsert built from insert followed by
 * update.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    /**
     * IGNORE makes a conflicting row return -1 in the result array instead of failing the whole
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entityList: List<T>): LongArray

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(entityList: List<T>): Int

    @Delete
    suspend fun delete(entityList: List<T>): Int

    companion object {

        // Inserts all entities, then updates those the insert ignored because they already exist
        suspend fun <T> upsert(dao: BaseDao<in T>, entityList: List<T>) {
            val statuses = dao.insert(entityList)
            // The status array follows list order, so index i reports entity i. For example,
            // statuses [5, -1] update only the second entity.
            val toUpdate = entityList.filterIndexed { index, _ ->
                statuses[index] <= -1
            }
            if (toUpdate.isEmpty()) return
            dao.update(toUpdate)
        }
    }

}
