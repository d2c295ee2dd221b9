/*
 * Adapts the view model's logAdventDayOfferBannedAttached call into a no-argument function value.
 */
package ru.ralnotra.android.feature.offers

internal class AdventDayOfferBannerAttachListener(private val receiver: OfferSectionsBaseViewModel) :
        () -> Unit {

    override fun invoke() {
        receiver.logAdventDayOfferBannedAttached()
    }
}
