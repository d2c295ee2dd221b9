/*
 * Turns a threshold card click into one of two view model events, chosen by the type of the offers
 * section the card belongs to.
 */
package unnamed

import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.withData

class ThresholdCardClickHandler(
    private val receiver: OffersSectionsViewModel
) : (ThresholdOffersVO) -> Unit {
    override fun invoke(thresholdOffer: ThresholdOffersVO) {
        // Does nothing when no section data is loaded or no section has the card's sectionId; the
        // first match wins.
        val bounds = receiver.sectionsData.value ?: return
        val offerSection = bounds.data
            .firstOrNull { it.sectionId == thresholdOffer.sectionId } ?: return
        // CITY sections fire bindEvent and any other type fires secondaryBindEvent; both carry the
        // whole loaded data.
        if (OffersSection.Type.CITY == offerSection.type) {
            receiver.bindEvent.invoke(withData(Unit, bounds))
        } else {
            receiver.secondaryBindEvent.invoke(withData(Unit, bounds))
        }
    }
}
