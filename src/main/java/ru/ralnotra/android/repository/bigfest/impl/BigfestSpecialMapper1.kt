/*
 * Turns each trigger value into a LiveData that runs on the given context and, only for a non-null
 * trigger, emits what fetchBigfestInfo returns; a null trigger emits nothing.
 */
package ru.ralnotra.android.repository.bigfest.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class BigfestSpecialMapper1(
    private val coroutineContext: CoroutineContext,
    private val repository: BigfestRepositoryImpl
) : (Any?) -> LiveData<Unit> {
    override fun invoke(p1: Any?) = repository.run {
        liveData(coroutineContext) {
            if (p1 != null) emit(fetchBigfestInfo())
        }
    }
}
