/*
 * Room DAO for WorkTimeEntity with nothing beyond what BaseDao declares.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.room.Dao
import ru.ralnotra.android.common.model.entity.WorkTimeEntity

@Dao
interface WorkTimesDao : BaseDao<WorkTimeEntity>
