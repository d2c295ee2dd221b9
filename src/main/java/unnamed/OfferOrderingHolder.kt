/*
 * Keeps the OfferOrderingRepository given at construction in a read-only property.
 */
package unnamed

class OfferOrderingHolder constructor(offerOrderingRepository: OfferOrderingRepository) {
    val repository: OfferOrderingRepository

    init {
        repository = offerOrderingRepository
    }
}
