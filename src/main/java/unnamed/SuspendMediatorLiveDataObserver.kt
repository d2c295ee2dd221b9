package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

internal class SuspendMediatorLiveDataObserver<T>(private val mediatorLiveData: MediatorLiveData<T>) {
    suspend operator fun invoke(): T {
        // Suspends until mediatorLiveData has a value and returns it; first() then cancels the
        // flow, removing its observer.
        return mediatorLiveData.asFlow().first()
    }
}
