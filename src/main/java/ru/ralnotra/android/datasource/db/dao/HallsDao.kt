/*
 * Gives HallEntity rows only the shared BaseDao insert, update and delete.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.room.Dao

import ru.ralnotra.android.common.model.entity.HallEntity

@Dao
interface HallsDao : BaseDao<HallEntity>
