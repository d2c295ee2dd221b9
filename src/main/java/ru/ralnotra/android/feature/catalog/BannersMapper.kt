/*
 * Converts optional bound banner data into banner view objects, mapping each Banner with
 * toBannerVO.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.banners.toBannerVO

internal object BannersMapper : (BoundData<List<Banner>>?) -> List<BannerVO> {
    /**
     * A null argument or null data gives an empty list, never null.
     */
    override fun invoke(it: BoundData<List<Banner>>?): List<BannerVO> = it?.data?.map(transform = Banner::toBannerVO) ?: emptyList()
}
