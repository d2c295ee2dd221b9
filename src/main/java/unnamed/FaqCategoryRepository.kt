/*
 * Stores and reads FAQ category rows in the faq_categories table. Three adapters bind an entity's
 * id, title and order to insert, delete and update statements. observeFaqCategories returns a Flow
 * that runs FaqCategoriesQuery again when the table is invalidated. Writes run through DBUtil: the
 * list operations suspend and deleteAll blocks.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.FaqCategoryEntity

class FaqCategoryRepository(
    val database: RoomDatabase
) : FaqCategoryDao {

    val __insertionAdapterOfFaqCategoryEntity = object : EntityInsertionAdapter<FaqCategoryEntity>() {
        // OR IGNORE skips rows that break a table constraint instead of failing the whole batch.
        override fun createQuery(): String = "INSERT OR IGNORE INTO `faq_categories` (`category_id`,`title`,`order`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: FaqCategoryEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            // The Int order is widened to Long to match bindLong.
            statement.bindLong(3, entity.order.toLong())
        }
    }
    val __deletionAdapterOfFaqCategoryEntity = object : EntityDeletionOrUpdateAdapter<FaqCategoryEntity>(15) {
        override fun createQuery(): String = "DELETE FROM `faq_categories` WHERE `category_id` = ?"
        override fun bind(statement: SQLiteStatement, entity: FaqCategoryEntity) {
            statement.bindText(1, entity.id)
        }
    }
    val __updateAdapterOfFaqCategoryEntity = object : EntityDeletionOrUpdateAdapter<FaqCategoryEntity>(15) {
        // The id is bound twice: at position 1 as the new value and at position 4 in WHERE to
        // match the existing row.
        override fun createQuery(): String = "UPDATE OR IGNORE `faq_categories` SET `category_id` = ?,`title` = ?,`order` = ? WHERE `category_id` = ?"
        override fun bind(statement: SQLiteStatement, entity: FaqCategoryEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindLong(3, entity.order.toLong())
            statement.bindText(4, entity.id)
        }
    }

    override fun observeFaqCategories(): Flow<List<FaqCategoryEntity>> {
        // The Flow re-emits whenever writes through this database invalidate faq_categories.
        return database.invalidationTracker.createFlow(arrayOf("faq_categories"), false, FaqCategoriesQuery(0))
    }

    override suspend fun insertCategories(categories: List<FaqCategoryEntity>) =
        DBUtil.performSuspending(database, false, true, InsertCategoriesBlock(this, (categories as? ArrayList<FaqCategoryEntity>) ?: ArrayList(categories)))

    override fun deleteAll() {
        // Runs on the calling thread and blocks it until the delete completes.
        DBUtil.performBlocking(database, false, true, DeleteAllCategoriesBlock())
    }

    override suspend fun deleteCategories(categories: List<FaqCategoryEntity>) =
        DBUtil.performSuspending(database, false, true, DeleteCategoriesBlock(this, categories))

    override suspend fun updateCategories(categories: List<FaqCategoryEntity>) =
        DBUtil.performSuspending(database, false, true, UpdateCategoriesBlock(0, this, categories))
}
