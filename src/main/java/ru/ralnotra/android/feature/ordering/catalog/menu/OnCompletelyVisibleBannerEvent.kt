/*
 * Sends a mop_banner_impression analytics event on Dispatchers.Default when a banner becomes fully
 * visible.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.feature.banners.BannerVO

internal suspend fun OrderingMenuViewModel.onCompletelyVisibleBannerEvent(banner: BannerVO) {
    // Баннер стикермании логируется под отдельным element_id и без сортировки
    val params = if (banner.id != "35ceb0a6-4937-43f1-8928-6673401d8f68") {
          // Other banners send their id, screen name and sorting, with -1 when sorting is absent.
          mutableMapOf<String, Any>(
            "element_id" to banner.id,
            "screen_name" to screenName,
            "sorting" to (banner.sorting ?: -1)
        )
    } else {
        // The banner's own id is not sent here; the fixed label replaces it.
        mutableMapOf("element_id" to "stickermania", "screen_name" to screenName)
    }
    withContext(Dispatchers.Default) {
        analytics.logEvent("mop_banner_impression", params)
    }
}
