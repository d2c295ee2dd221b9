/*
 * Sends a banner click on the ordering menu as the mop_banner_click event, run on
 * Dispatchers.Default; a banner without sorting is reported with sorting -1.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.feature.banners.BannerVO

internal suspend fun OrderingMenuViewModel.logBannerClicked(banner: BannerVO) {
    val params = mutableMapOf<String, Any>(
        "element_id" to banner.id,
        "screen_name" to screenName,
        "sorting" to (banner.sorting ?: -1),
        "view_clicked" to true
    )
    withContext(Dispatchers.Default) {
        analytics.logEvent("mop_banner_click", params)
    }
}
