/*
 * Top catalog entry whose contentHash caches the data-class hash of id and name.
 */
package ru.ralnotra.android.feature.catalog.shared

data class TopCategoryVO(

    override val id: String,

    val name: String

) : ICatalogItem {
    override val contentHash = hashCode()
}
