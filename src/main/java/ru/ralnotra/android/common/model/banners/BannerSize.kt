/*
 * Banner sizes, each with a dimension ratio factor: 2 for standard and 4 for mini.
 */
package ru.ralnotra.android.common.model.banners

enum class BannerSize(val dimensionRatioFactor: Float) {

    STANDARD(2f),

    MINI(4f)
}
