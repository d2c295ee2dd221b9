/*
 * Describes a sticker with optional heading and description text, an image read from the
 * images_android key, and an optional sort value.
 */
package ru.ralnotra.android.datasource.api.model

import ru.ralnotra.android.common.model.Image
import com.google.gson.annotations.SerializedName

data class StickerInfoDto(
    val heading: String?,
    val description: String?,
    @SerializedName("images_android")
    val image: Image?,
    val sort: Int?
)
