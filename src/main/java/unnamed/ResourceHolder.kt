package unnamed

/**
 * Only holds the repository; adds no behaviour of its own.
 */
class ResourceHolder(val source: OfferOrderingRepository) {}
