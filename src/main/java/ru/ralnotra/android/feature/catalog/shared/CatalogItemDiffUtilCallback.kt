package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

/**
 * Decides item identity for the catalog list; subcategory rows are never matched, every other item
 * falls back to the base comparison.
 */
class CatalogItemDiffUtilCallback : ListItemDiffUtilCallback<ICatalogItem>() {

    override fun areItemsTheSame(oldItem: ICatalogItem, newItem: ICatalogItem): Boolean {

        /*
        Объекты SubcategoriesVO всегда считаются разными, поэтому AsyncListDiffer
        перерисовывает их при каждом обновлении списка.
         */
        return when (oldItem) {
            is SubcategoriesVO -> false
            else -> super.areItemsTheSame(oldItem, newItem)
        }
    }
}
