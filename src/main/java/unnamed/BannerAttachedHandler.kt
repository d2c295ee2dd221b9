/*
 * Logs bigfest_see_banner when the banner with id BIG_FEST_BANNER_ID is attached; any other banner
 * is ignored.
 */
package unnamed

import ru.ralnotra.android.feature.banners.BannerVO

class BannerAttachedHandler(private val receiver: OffersSectionsViewModel) : (BannerVO) -> Unit {

    override fun invoke(banner: BannerVO) {
        if (banner.id == "BIG_FEST_BANNER_ID") {
            receiver.analytics.trackEvent("bigfest_see_banner", buildMap<String, Any> { })
        }
    }
}
