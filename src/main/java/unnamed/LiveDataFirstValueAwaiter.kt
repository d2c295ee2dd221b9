/*
 * Suspends until the LiveData emits its first value, then returns that value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

internal suspend fun LiveData<Boolean>.awaitFirstValue(): Boolean?  {
    val flow = asFlow()
    return flow.first()
}
