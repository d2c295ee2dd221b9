/*
 * Suspends until the LiveData yields a value and returns it, at once if one is already set;
 * observation stops after that first value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SingleValueTimedCoroutine<T>(private val liveData: LiveData<T>) {
    suspend fun CoroutineScope.observeSingleValueTimed(): T {
        return liveData.asFlow().first()
    }
}
