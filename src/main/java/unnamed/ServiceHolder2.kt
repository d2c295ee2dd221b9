/*
 * Holds an OfferOrderingRepository as its only field, exposed directly to Java callers as source.
 */
package unnamed

class ServiceHolder2(@JvmField val source: OfferOrderingRepository)
