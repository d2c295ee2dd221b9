package ru.ralnotra.android.datasource.api.model

import ru.ralnotra.android.common.model.Image
import unnamed.Alias

/**
 * The image comes from "images_android". A null sort has no defined order.
 */
data class StickerInfoDto(
    val heading: String?,
    val description: String?,
    @Alias("images_android")
    val image: Image?,
    val sort: Int?
)
