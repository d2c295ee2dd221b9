/*
 * Reads FAQ entries from faq_contents as FaqContent, either by category or by id, and clears the
 * table.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import ru.ralnotra.android.common.model.entity.FaqContentEntity
import ru.ralnotra.android.common.model.faq.FaqContent

@Dao
interface FaqContentsDao : BaseDao<FaqContentEntity> {

    @Query(
        """
        SELECT content_id as id, title, description FROM faq_contents
        WHERE category_id=:categoryId ORDER BY `order`"""
    )
    /**
     * Returns the entries of one category sorted by the backquoted `order` column, with content_id
     * aliased to id.
     */
    fun getContentsByCategory(categoryId: String): LiveData<List<FaqContent>>

    @Query(
        """
        SELECT content_id as id, title, description FROM faq_contents
        WHERE content_id=:contentId"""
    )
    /**
     * The LiveData holds null while no row has this contentId.
     */
    fun getContentById(contentId: Long): LiveData<FaqContent?>

    /**
     * Blocking call like FaqCategoriesDao.deleteAll, so Room expects it off the main thread.
     */
    @Query("DELETE FROM faq_contents")
    fun deleteAll()

}
