package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow

class SuspendObserveSingleValueTimed(private val data: MediatorLiveData<*>) {

    suspend fun invoke(): Any? {
        val flow = data.asFlow()
        // Suspends until the LiveData emits, then returns only that first value.
        return FlowCollectUtils.firstValue(flow)
    }

}
