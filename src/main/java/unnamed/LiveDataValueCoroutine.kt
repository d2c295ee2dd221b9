/*
 * Coroutine body that returns the wrapped LiveData's current value, which is null until a value
 * has been set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.LiveData

public class LiveDataValueCoroutine(private val liveData: LiveData<Any?>) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return liveData.value
    }
}
