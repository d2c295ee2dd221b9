/*
 * Invalidates the repository's awards cache each time it is invoked.
 */
package unnamed

class InvalidateAwardsCoroutine(
    private val repository: OrderingRepositoryImpl
) {

    suspend operator fun invoke() {
        repository.awardsCache.invalidate()
    }
}
