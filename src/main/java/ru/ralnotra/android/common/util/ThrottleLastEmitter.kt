/*
 * After waiting duration milliseconds, it publishes to the mediator whatever the shared reference
 * holds at that moment. Values written to the reference during the wait replace earlier ones.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

private class ThrottleLastEmitter<T>(
    private val duration: Long,
    private val mld: MediatorLiveData<T?>,
    private val lastValue: Ref.ObjectRef<T?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(duration)
        // The reference is read after the delay, not when the block was built. Assigning value
        // calls setValue, which LiveData allows only on the main thread.
        mld.value = lastValue.element
    }
}
