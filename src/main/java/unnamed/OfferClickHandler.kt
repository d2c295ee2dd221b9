/*
 * Forwards each offer click directly to the view model's onOfferClick.
 */
package unnamed

import ru.ralnotra.android.feature.offers.shared.sections.IOffer

class OfferClickHandler(private val receiver: OffersSectionsViewModel) : (IOffer) -> Unit {

    override fun invoke(offer: IOffer) {
        receiver.onOfferClick(offer)
    }
}
