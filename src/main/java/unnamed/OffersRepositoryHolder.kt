/*
 * Holds a single OffersRepository, exposed read-only.
 */
package unnamed

class OffersRepositoryHolder(val repository: OffersRepository)
