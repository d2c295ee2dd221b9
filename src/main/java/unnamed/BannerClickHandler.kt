/*
 * On a click on the banner with id BIG_FEST_BANNER_ID, fires the view model's
 * bigFestBannerClickEvent and then logs bigfest_banner_click_action; other banners do nothing.
 */
package unnamed
import ru.ralnotra.android.feature.banners.BannerVO

import ru.ralnotra.android.common.coupling.invoke

class BannerClickHandler(private val receiver: OffersSectionsViewModel) : (BannerVO) -> Unit {

    override fun invoke(banner: BannerVO) {
        if (banner.id == "BIG_FEST_BANNER_ID") {
            receiver.bigFestBannerClickEvent.invoke()
            receiver.analytics.trackEvent("bigfest_banner_click_action", buildMap<String, Any> { })
        }
    }
}
