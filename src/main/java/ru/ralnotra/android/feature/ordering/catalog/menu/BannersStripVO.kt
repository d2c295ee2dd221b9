/*
 * Turns a list of banners into one catalog item under the fixed banners block id.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

class BannersStripVO(
    val banners: List<BannerVO>
) : ICatalogItem {

    override val contentHash: Int = banners.hashCode()
    /**
     * Equal banner lists give equal ids, because the id embeds the list's content hash.
     */
    override val id: String = "BannersStripVO-$contentHash"

    override val blockId: String = BANNERS_BLOCK_ID

    companion object {
        const val BANNERS_BLOCK_ID: String = "banners"
    }
}
