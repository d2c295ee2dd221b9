/*
 * Turns the view model's onBannerClick into a function value that receives the clicked BannerVO.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.banners.BannerVO

internal class BannerClickListener(private val receiver: OfferSectionsBaseViewModel) :
        (BannerVO) -> Unit {

    override fun invoke(p1: BannerVO) {
        receiver.onBannerClick(p1)
    }
}
