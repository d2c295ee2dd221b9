/*
 * Syncs FAQ categories through the base class and writes each category's contents through a second
 * DAO, wrapped in the same DelegateSyncDao as the categories. Inserting categories also inserts
 * the contents of the categories kept by filterByInsertedIds. An update is done as a delete
 * followed by that insert.
 */
package ru.ralnotra.android.repository.faq

import ru.ralnotra.android.common.model.entity.FaqCategoryEntity
import ru.ralnotra.android.common.model.entity.FaqContentEntity
import ru.ralnotra.android.datasource.db.dao.FaqCategoriesDao
import ru.ralnotra.android.datasource.db.dao.FaqContentsDao
import ru.ralnotra.android.sync.SyncFaqCategory
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.DelegateSyncDao
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncTimePreferences
import ru.ralnotra.android.synchronization.filterByInsertedIds
import ru.ralnotra.android.synchronization.insertCatching

/**
 * Keeps the FAQ categories and their contents in step: contents are written with the categories
 * that are inserted, and an updated category is written anew, its old contents going with it
 * (faq_contents cascades on delete).
 */
class FaqSyncRepository(
    faqSyncApi: SyncApi<SyncFaqCategory>,
    faqCategoriesDao: FaqCategoriesDao,
    faqContentsDao: FaqContentsDao,
    syncTimePrefs: SyncTimePreferences
) : BaseSyncRepository<SyncFaqCategory, FaqCategoryEntity>(
    faqSyncApi,
    DelegateSyncDao(faqCategoriesDao),
    syncTimePrefs
) {

    /**
     * The same wrapper the base class gets for the categories, so insertCatching works on contents
     * as well.
     */
    private val syncFaqContentsDao = DelegateSyncDao(faqContentsDao)

    override val prefKey = "faq"

    override val toClass = SyncFaqCategory::class.java

    override fun transform(model: SyncFaqCategory) = model.toEntity()

    override suspend fun insertLocalModels(list: List<SyncFaqCategory>): LongArray {
        // The category ids come first, because contents are linked to the categories that this
        // insert kept.
        val result = super.insertLocalModels(list)
        // A category with null contents adds no rows; each content row takes the category's id as
        // categoryId and keeps its own order value.
        val contents = list.filterByInsertedIds(result).flatMap { category ->
            category.contents.orEmpty().map { content ->
                FaqContentEntity(categoryId = category.id, title = content.title, description = content.description, order = content.order)
            }
        }
        // An empty list never reaches the contents DAO.
        if (contents.isNotEmpty()) {
            syncFaqContentsDao.insertCatching(contents)
        }
        // Only the category ids are returned; the content rows' ids are dropped.
        return result
    }

    override suspend fun updateLocalModels(list: List<SyncFaqCategory>): Int {
        // The delete must come first, so the insert writes new rows in place of the old ones
        // rather than next to them.
        deleteLocalModels(list)
        // Counts the ids that are not -1 or lower, so an insert result of [5, -1, 7] reports 2
        // updated categories.
        return insertLocalModels(list).count { it > -1 }
    }
}
