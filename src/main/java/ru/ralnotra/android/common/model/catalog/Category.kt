/*
 * Holds one catalog category: ids, title, sort key and inMain; parentCatalogId and type may be
 * null.
 */
package ru.ralnotra.android.common.model.catalog

data class Category(
    val catalogId: String,
    val parentCatalogId: String?,
    val title: String,
    val type: Type?,
    val sorting: Long,
    val inMain: Int
) {

    /**
     * Тип категории
     */
    enum class Type {
        TOP_CATEGORY,
        SUBCATEGORY,
        COMBINED_PRODUCT
    }
}
