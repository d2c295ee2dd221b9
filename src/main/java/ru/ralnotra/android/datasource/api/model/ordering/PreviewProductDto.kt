/*
 * Holds a product preview read from JSON, whose "name" field Gson maps into title.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

data class PreviewProductDto(
    val id: String?,
    val qty: Int?,
    val images: List<String>?,
    @SerializedName("name")
    val title: String?,
)
