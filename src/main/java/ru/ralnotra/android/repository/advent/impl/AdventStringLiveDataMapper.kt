/*
 * Turns a nullable string into a one-shot LiveData that refetches advent info when the cache
 * already holds a value and the string is non-null. It then emits Unit.
 */
package ru.ralnotra.android.repository.advent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class AdventStringLiveDataMapper(
    private val context: CoroutineContext,
    private val repository: AdventRepositoryImpl
) : (String?) -> LiveData<Unit> {
    override fun invoke(param: String?): LiveData<Unit> {
        return liveData(context) {
            emit(
                when {
                    // Nothing is fetched before the first info is cached.
                    !repository.isAdventCacheInitialized() -> Unit
                    // An empty string still triggers the fetch; only null is skipped.
                    param != null -> repository.fetchAndStoreAdventInfo()
                    else -> Unit
                }
            )
        }
    }
}
