/*
 * Catalog item carrying subcategories; contentHash snapshots the data-class hashCode.
 */
package ru.ralnotra.android.feature.catalog.shared

data class SubcategoriesVO(override val id: String, val subcategoriesVO: List<Subcategory>) : ICatalogItem {
    override val contentHash = hashCode()
}
