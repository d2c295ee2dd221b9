package unnamed

/**
 * Holds an OfferOrderingRepository as delegate and adds no behaviour of its own.
 */
class Holder2(
    val delegate: OfferOrderingRepository,
)
