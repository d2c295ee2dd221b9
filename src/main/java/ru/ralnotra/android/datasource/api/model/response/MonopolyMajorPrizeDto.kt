/*
 * Describes a prize by its sticker_id and its partners_images_small images, both nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class MonopolyMajorPrizeDto(
    @SerializedName("sticker_id") val id: String?,
    @SerializedName("partners_images_small") val images: MonopolyImageDto?
)
