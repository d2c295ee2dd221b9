/*
 * Adapts the view model's onBannerAttached into a (BannerVO) -> Unit value, passing each attached
 * banner through unchanged.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.banners.BannerVO

internal class BannerAttachListener(private val receiver: OfferSectionsBaseViewModel) :
        (BannerVO) -> Unit {

    override fun invoke(p1: BannerVO) {
        receiver.onBannerAttached(p1)
    }
}
