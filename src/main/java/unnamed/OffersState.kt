/*
 * Models the offers state: Empty, or Content with an untyped list of offers plus an optional
 * section paired with one offer.
 */
package unnamed

import java.util.ArrayList
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

sealed class OffersState {

    object Empty : OffersState()

    class Content(
        val offers: ArrayList<*>,
        val sectionOffer: SectionOffer?
    ) : OffersState() {

        class SectionOffer(
            val section: OffersSection,
            val offer: Offer
        )
    }
}
