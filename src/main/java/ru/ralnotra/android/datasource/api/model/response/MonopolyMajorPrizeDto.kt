package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * id is read from sticker_id, and images from partners_images_small.
 */
data class MonopolyMajorPrizeDto(
    @Alias("sticker_id") val id: String?,
    @Alias("partners_images_small") val images: MonopolyImageDto?
)
