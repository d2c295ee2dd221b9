/*
 * Keeps only the top-category entries of a mixed catalog item list, in their original order.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO

/**
 * Фильтр для категорий.
 */
internal object ItemCategoriesFilter : (List<ICatalogItem>) -> List<TopCategoryVO> {
    
    override fun invoke(itemList: List<ICatalogItem>): List<TopCategoryVO> = mutableListOf<TopCategoryVO>()
        .apply {
            itemList.forEach {
                // Items of other kinds are skipped, so an input with no categories gives an empty
                // list.
                if (it is TopCategoryVO) {
                    add(it)
                }
            }
        }
}
