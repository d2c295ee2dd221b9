/*
 * Keeps local categories and their category-to-product links in step with synced category data.
 * The categories themselves go through BaseSyncRepository, and each update or insert hook calls
 * the superclass first. It then reconciles the link table through a second DelegateSyncDao that
 * wraps the links DAO. On update, the incoming links are diffed against those already stored for
 * the same categories: stale links are deleted and only new ones are inserted. On insert, links
 * are written only for the categories that survive the filter against the base insert result.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.db.dao.CategoriesDao
import ru.ralnotra.android.datasource.db.dao.CategoryProductsDao
import ru.ralnotra.android.datasource.db.dao.suspendGetByIds
import ru.ralnotra.android.datasource.db.model.CategoryEntity
import ru.ralnotra.android.datasource.db.model.CategoryProductEntity
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.DelegateSyncDao
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncTimePreferences
import ru.ralnotra.android.synchronization.filterByInsertedIds
import ru.ralnotra.android.synchronization.insertCatching

class CategorySyncRepository(
    catalogSyncApi: SyncApi<SyncCategory>,
    private val categoriesDao: CategoriesDao,
    private val categoryProductsDao: CategoryProductsDao,
    syncTimePrefs: SyncTimePreferences
) : BaseSyncRepository<SyncCategory, CategoryEntity>(
    catalogSyncApi,
    DelegateSyncDao(categoriesDao),
    syncTimePrefs
) {

    /**
     * Separate delegate for the link table, because the delegate passed to the base class covers
     * only categories.
     */
    private val syncCategoryProductsDao = DelegateSyncDao(categoryProductsDao)

    /**
     * Differs from the "products" key used by ProductSyncRepository.
     */
    override val prefKey = "categories"

    override val toClass = SyncCategory::class.java

    override fun transform(model: SyncCategory) = model.toEntity()

    override suspend fun updateLocalModels(list: List<SyncCategory>): Int {
        // Category rows are written before the links are reconciled, and this count is returned
        // unchanged.
        val result = super.updateLocalModels(list)
        // Every category contributes its id, even one with no products, so all stored links of
        // such a category end up deleted.
        val categoryIds = Array(list.size) { "" }
        val categoryProducts = mutableListOf<CategoryProductEntity>()
        list.forEachIndexed { index, category ->
            val id = category.id
            categoryIds[index] = id
            categoryProducts.addAll(
                category.products?.map { CategoryProductEntity(id, it) } ?: emptyList()
            )
        }
        val localCategoryProducts =
            categoryIds.asList().suspendGetByIds(categoryProductsDao::getByCategoryIds)
        // The diff relies on equality of CategoryProductEntity values. For example, stored
        // (c1,p1),(c1,p2) and incoming (c1,p2),(c1,p3) delete (c1,p1) and insert only (c1,p3);
        // duplicates collapse in the sets.
        val deletingIds = localCategoryProducts.subtract(categoryProducts).toList()
        syncCategoryProductsDao.delete(deletingIds)
        // Вставляем все кроме тех, что уже есть
        syncCategoryProductsDao.insertCatching(categoryProducts.subtract(localCategoryProducts).toList())
        return result
    }

    override suspend fun insertLocalModels(list: List<SyncCategory>): LongArray {
        val result = super.insertLocalModels(list)
        // Narrows the list using the base insert result; when nothing remains, the link table is
        // left untouched.
        val insertedCategories = list.filterByInsertedIds(result)
        if (insertedCategories.isEmpty()) {
            return result
        }
        // Вставляем все категории-продукты, так как все вставленные должны быть не в базе
        val categoryProducts = insertedCategories.flatMap { category ->
            val categoryId = category.id
            category.products?.map { product ->
                CategoryProductEntity(categoryId, product)
            } ?: emptyList()
        }
        // Skips the insert call when the inserted categories carry no products.
        if (categoryProducts.isEmpty()) {
            return result
        }
        syncCategoryProductsDao.insertCatching(categoryProducts)
        return result
    }
}
