/*
 * Lists FAQ categories as FaqCategory and clears the table.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import ru.ralnotra.android.common.model.entity.FaqCategoryEntity
import ru.ralnotra.android.common.model.faq.FaqCategory

@Dao
interface FaqCategoriesDao : BaseDao<FaqCategoryEntity> {

    /**
     * `order` is backquoted because ORDER is an SQL keyword. Rows come out sorted by that column.
     */
    @Query("SELECT category_id as id, title " +
            "FROM faq_categories " +
            "ORDER BY `order`")
    fun getCategories(): LiveData<List<FaqCategory>>

    /**
     * Not a suspend function, so it runs on the calling thread.
     */
    @Query("DELETE FROM faq_categories")
    fun deleteAll()

}
