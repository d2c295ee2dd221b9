package ru.ralnotra.android.datasource.api.model.ordering

import unnamed.Alias

/**
 * Every field is nullable, so consumers must handle an absent id, qty, images or title.
 */
data class PreviewProductDto(
    val id: String?,
    val qty: Int?,
    val images: List<String>?,
    @Alias("name")
    val title: String?,
)
