/*
 * Marks list items that carry a row of banners to display.
 */
package ru.ralnotra.android.feature.banners

import ru.ralnotra.android.common.model.ListItem

interface BannersHorizontalBlockItem : ListItem {

    val banners: List<BannerVO>
}
