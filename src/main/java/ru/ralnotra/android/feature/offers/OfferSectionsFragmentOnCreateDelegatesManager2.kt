package ru.ralnotra.android.feature.offers

internal class OfferSectionsFragmentOnCreateDelegatesManager2(private val receiver: OfferSectionsBaseViewModel) :
        () -> Unit {

    /**
     * Reports that the advent day offer banner was attached.
     */
    override fun invoke() {
        receiver.logAdventDayOfferBannedAttached()
    }
}
