package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Suspends until [source] delivers its first value and returns it. */
class ObserveSingleValueBlock<T>(val source: LiveData<T>) : suspend (CoroutineScope) -> T {

    /**
     * Later emissions are ignored. If the source never emits, this call never returns.
     */
    override suspend fun invoke(scope: CoroutineScope): T {
        return source.asFlow().first()
    }
}
