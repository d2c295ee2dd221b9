package unnamed

/**
 * Holds one OfferOrderingRepository reference, fixed at construction.
 */
class ValueHolder2(val value: OfferOrderingRepository)
