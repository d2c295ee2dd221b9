/*
 * After waiting duration milliseconds, it publishes the item captured at construction to the
 * mediator, so later values never change what it emits.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ThrottleWithTimeoutEmitter<T>(
    private val duration: Long,
    private val mld: MediatorLiveData<T?>,
    private val item: T
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(duration)
        // Assigning value calls setValue, which LiveData allows only on the main thread.
        mld.value = item
    }
}
