/*
 * Wraps banners as a section whose id and hash both come from the list's contents.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.banners.BannersHorizontalBlockItem
import ru.ralnotra.android.feature.offers.shared.sections.ISection

data class BannersSectionVO(override val banners: List<BannerVO>) : BannersHorizontalBlockItem, ISection {
    override val contentHash: Int = banners.hashCode()
    /**
     * Equal banner lists give equal ids.
     */
    override val id: String = "BannersSectionVO-$contentHash"
}
