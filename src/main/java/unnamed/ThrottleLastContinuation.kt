/*
 * Waits for the throttle duration, then publishes whatever the shared ref holds at that moment, so
 * the latest item wins.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

private suspend fun <T> throttleLastContinuation(
    throttleDuration: Long,
    result: MediatorLiveData<T>,
    item: Ref.ObjectRef<T>
) {
    delay(throttleDuration)
    result.value = item.element
}
