/*
 * Maps a value to a new LiveData that runs the suspend transform in the given context and emits
 * its single result.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

class MapSuspendLiveData<T, Y>(
    private val context: CoroutineContext,
    private val transform: suspend (T) -> Y
) : Function1<T, LiveData<Y>> {
    /**
     * Each call builds a separate LiveData, and the transform runs for that one input value.
     */
    override fun invoke(value: T): LiveData<Y> = liveData(context) {
        emit(transform(value))
    }
}
