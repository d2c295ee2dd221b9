package ru.ralnotra.android.feature.banners

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.banners.BannerSize

/**
 * A banner as the banner strips show it: a loaded banner, or one built locally from a drawable
 * (imageRes) and an image link of its own.
 */
data class BannerVO(
    val id: String,
    val image: Image?,
    @DrawableRes val imageRes: Int?,
    val monopolyImageLink: String?,
    val size: BannerSize,
    val sorting: Int?
) {
    constructor(banner: Banner) : this(banner.id, banner.image, null, null, BannerSize.STANDARD, banner.sorting)
}

fun Banner.toBannerVO(): BannerVO = BannerVO(this)
