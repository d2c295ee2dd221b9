/*
 * Holds one OfferOrderingRepository, exposed as dispatcher.
 */
package unnamed

internal class DependencyHolder(
    val dispatcher: OfferOrderingRepository
)
