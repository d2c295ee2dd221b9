/*
 * Turns each trigger value into a LiveData that, on the given context, refreshes and stores
 * bigfest info only when the cache is already initialized and the trigger is non-null.
 */
package ru.ralnotra.android.repository.bigfest.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class BigfestSpecialMapper2(
    private val coroutineContext: CoroutineContext,
    private val repository: BigfestRepositoryImpl
) : (Any?) -> LiveData<Unit> {
    override fun invoke(p1: Any?) = repository.run {
        liveData(coroutineContext) {
            val cacheInitialized = isBigfestCacheInitialized()
            if (cacheInitialized && p1 != null) fetchAndStoreBigfestInfo()

            // Unit is emitted whether or not a refresh ran, so an observer hears back once per
            // trigger either way.
            emit(Unit)
        }
    }
}
