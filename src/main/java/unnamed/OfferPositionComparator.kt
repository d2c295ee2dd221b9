/*
 * Sorts offers by their personal slot position, ascending.
 */
package unnamed

import ru.ralnotra.android.common.model.offers.Offer

class OfferPositionComparator(private val personalOffers: PersonalOffers) : Comparator<Offer> {
    override fun compare(o1: Offer, o2: Offer): Int {
        // Punched and INFO offers get the highest position
        val position1 = if (o1.punch != null || o1.type == Offer.Type.INFO) {
            Int.MAX_VALUE
        } else {
            personalOffers.slots[o1.id]?.position
        }

        val position2 = if (o2.punch != null || o2.type == Offer.Type.INFO) {
            Int.MAX_VALUE
        } else {
            personalOffers.slots[o2.id]?.position
        }
        // compareValues puts null first, so an offer without a slot sorts before any positioned
        // one: no slot < position 0 < position 5 < punched or INFO offer.
        return compareValues(position1, position2)
    }
}
