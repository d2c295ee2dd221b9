/*
 * Treats the advent cache as ready only when it is initialized and invalidation was not requested.
 */
package ru.ralnotra.android.repository.advent.impl

class AdventCacheReadyCheck(
    private val repository: AdventRepositoryImpl,
    private val invalidate: Boolean
) {

    suspend operator fun invoke(): Boolean {
        return repository.cacheInitialized && !invalidate
    }
}
