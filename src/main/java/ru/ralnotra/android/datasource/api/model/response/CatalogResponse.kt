/*
 * Nullable list of catalog categories, paired with a lastUpdated number.
 */
package ru.ralnotra.android.datasource.api.model.response

class CatalogResponse(
    val items: List<CategoryDto>?,
    val lastUpdated: Long
)
