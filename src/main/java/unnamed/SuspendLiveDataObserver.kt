package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

internal class SuspendLiveDataObserver<T>(private val liveData: LiveData<T>) {
    suspend operator fun invoke(): T {
        // Suspends until liveData holds a value, returns that first value and stops observing.
        return liveData.asFlow().first()
    }
}
