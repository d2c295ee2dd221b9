/*
 * Clears the status cache, then invalidates cached offers if any; returns null when there are
 * none, Unit otherwise.
 */
package unnamed

class InvalidateCachedData(private val repository: SubscriptionRepositoryImpl) {

    suspend operator fun invoke(): Unit? {
        repository.statusCache.clear()
        val cachedOffers = repository.cachedOffers ?: return null
        cachedOffers.invalidate()
        return Unit
    }
}
