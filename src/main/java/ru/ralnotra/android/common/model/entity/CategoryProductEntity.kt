/*
 * Pairs two string ids, categoryCatalogId and catalogId, with no other data.
 */
package ru.ralnotra.android.common.model.entity

data class CategoryProductEntity(
    val categoryCatalogId: String,
    val catalogId: String
)
