/*
 * Turns one catalog response into a sync batch, compared against the stored categories. Each
 * response item becomes a non-deleted SyncCategory with its parent id filled in. Each stored
 * category missing from the response becomes a deleted one. All work happens in the constructor.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.api.model.response.CatalogResponse
import ru.ralnotra.android.datasource.db.model.CategoryEntity
import ru.ralnotra.android.synchronization.ListData

class CategoryListData(response: CatalogResponse, currentCategories: List<CategoryEntity>) : ListData<SyncCategory> {

    override val data: List<SyncCategory>
    override val count: Int
    override val offset: Int
    override val updateTime: Long

    init {
        // Link each listed subcategory back to the category that contains it
        response.items.orEmpty().forEach { item ->
            item.subcategories?.forEach { subCategory ->
                response.items.orEmpty().find { category -> category.id == subCategory }?.parent = item.id
            }
        }

        val dtoItems = response.items.orEmpty()
            .map { SyncCategory(it, false) }

        val entityIds = currentCategories
            .map { it.id }
            .toSet()

        val dtoIds = response.items.orEmpty()
            .map { it.id }
            .toSet()

        // Stored categories missing from the response are marked as deleted
        val deletedItems = (entityIds - dtoIds)
            .let { ids -> currentCategories.filter { ids.contains(it.id) } }
            .map { SyncCategory(it.toDto(), true) }

        data = dtoItems + deletedItems
        offset = 0
        // Counts response items only. For example, 5 returned and 2 deleted give 7 data entries
        // but a count of 5.
        count = response.items.orEmpty().size
        updateTime = response.lastUpdated
    }
}
