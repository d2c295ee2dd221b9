package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body of the offer invalidation in [OrderingRepositoryImpl]. */
class InvalidateOffersCoroutine(private val repository: OrderingRepositoryImpl) : suspend (CoroutineScope) -> Unit {

    /**
     * Only the cache is invalidated; nothing is reloaded here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.offersCache.invalidate()
    }
}
