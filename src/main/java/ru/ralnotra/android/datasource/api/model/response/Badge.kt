/*
 * Plain Gson model of a badge; bg_color and text_color map to camel-case fields, and the other
 * keys match by name.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

class Badge(
    val id: String?,
    val position: String?,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("text_color")
    val textColor: String?,
    val text: String?
)
