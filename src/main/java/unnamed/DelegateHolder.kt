/*
 * Wraps one OfferOrderingRepository, exposed unchanged through the read-only delegate property.
 */
package unnamed

class DelegateHolder(
    val delegate: OfferOrderingRepository
)
