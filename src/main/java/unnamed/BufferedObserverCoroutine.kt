/*
 * Turns forever-observing this live data into a suspend block run in a coroutine scope.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

fun <T> MutableLiveData<T>.observeBuffered(
    observer: BufferingObserver<T>
): suspend CoroutineScope.() -> Unit = { this@observeBuffered.observeForever(observer) }
