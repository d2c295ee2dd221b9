package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.repository.loyalty.impl.PROFILE_DATA_WAIT_TIMEOUT

class SuspendObserveSingleValueTimed(private val data: MediatorLiveData<*>) {

    suspend fun invoke(): Any? {
        val flow = data.asFlow()
        // Suspends until the LiveData emits, then returns only that first value, or null when none
        // arrives within PROFILE_DATA_WAIT_TIMEOUT.
        return withTimeoutOrNull(PROFILE_DATA_WAIT_TIMEOUT) { FlowCollectUtils.firstValue(flow) }
    }

}
