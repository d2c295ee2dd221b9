package unnamed

/**
 * Holds one repository reference and adds no behaviour of its own.
 */
internal class DelegateHolder(
    val delegate: OfferOrderingRepository
)
