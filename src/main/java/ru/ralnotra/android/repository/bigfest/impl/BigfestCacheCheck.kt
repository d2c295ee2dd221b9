/*
 * The cache counts as usable only if initialized and invalidate is false.
 */
package ru.ralnotra.android.repository.bigfest.impl

private class BigfestCacheCheck(
    private val repository: BigfestRepositoryImpl,
    private val invalidate: Boolean
) {

    suspend operator fun invoke(): Boolean = repository.bigfestCacheInitialized && !invalidate
}
