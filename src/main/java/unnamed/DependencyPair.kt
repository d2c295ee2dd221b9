/*
 * Bundles an offer-ordering repository with a delivery config source so both travel as one value.
 */
package unnamed

class DependencyPair(
    val dependency: OfferOrderingRepository,
    val config: DeliveryConfigSource
)
