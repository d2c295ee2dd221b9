/*
 * Turns a Boolean flag into a one-shot LiveData on the given context. It refetches advent info
 * only when the repository cache already holds a value and the flag is true. It then emits Unit.
 */
package ru.ralnotra.android.repository.advent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class AdventBooleanLiveDataMapper(
    private val context: CoroutineContext,
    private val repository: AdventRepositoryImpl
) : (Boolean) -> LiveData<Unit> {
    override fun invoke(param: Boolean): LiveData<Unit> {
        return liveData(context) {
            emit(
                when {
                    // Until info is cached, nothing is fetched, so true and false both just emit
                    // Unit.
                    !repository.isAdventCacheInitialized() -> Unit
                    // The fetch may still be skipped if another request ran within the last 2
                    // seconds.
                    param -> repository.fetchAndStoreAdventInfo()
                    else -> Unit
                }
            )
        }
    }
}
