/*
 * Suspends until the wrapped LiveData yields its first value, then returns that value.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FirstLiveDataValue<T>(private val liveData: LiveData<T>) :
    suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T {
        // asFlow collects only until first() gets one value, then stops collecting.
        return liveData.asFlow().first()
    }
}
