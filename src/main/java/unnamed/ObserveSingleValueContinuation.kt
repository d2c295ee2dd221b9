package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Suspends until [data] holds its first value and returns it.
fun <T> observeSingleValueBlock(data: LiveData<T>): suspend CoroutineScope.() -> T = {
    data.asFlow().first()
}
