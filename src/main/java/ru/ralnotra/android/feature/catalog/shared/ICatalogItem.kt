/*
 * Sets the catalog list item contract, where the block id defaults to null, and maps a Category to
 * a top-level category item.
 */
package ru.ralnotra.android.feature.catalog.shared

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.catalog.Category

public const val SUBCATEGORY_ID_ALL: String = "SUBCATEGORY_ID_ALL"

public interface ICatalogItem : ListItem {
    override val id: String
    /**
     * Items outside any block keep null; ErrorVO overrides this with its id.
     */
    public val blockId: String? get() = null
}

/**
 * Passes catalogId and title, in that order, to the TopCategoryVO constructor.
 */
public fun Category.toTopCategoryVO(): TopCategoryVO {
    return TopCategoryVO(
        this.catalogId,
        this.title
    )
}
