/*
 * Picks only the TopCategoryVO entries from a mixed catalog item list and keeps their order. An
 * input with no top categories gives an empty list.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO

internal object ItemCategoriesFilter : (List<ICatalogItem>) -> List<TopCategoryVO> {
    override fun invoke(it: List<ICatalogItem>): List<TopCategoryVO> {
        // A new list is built on each call, so the input list is never modified.
        val topCategories = arrayListOf<TopCategoryVO>()
        it.forEach { item: ICatalogItem ->
            if (item is TopCategoryVO) {
                topCategories.add(item)
            }
        }
        return topCategories
    }
}
