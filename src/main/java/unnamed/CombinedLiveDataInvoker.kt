/*
 * Combines three LiveData values into one Triple each time it is invoked with a fresh middle
 * value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedLiveDataInvoker(

    @JvmField val sequenceCounter: IntHolder,
    @JvmField val loadingCounter: IntHolder,
    @JvmField val pageCounter: IntHolder,
    @JvmField val combinedResult: MediatorLiveData<Triple<Any?, Any?, Any?>>,
    @JvmField val valueSource: LiveData<*>,
    @JvmField val otherSource: LiveData<*>,

    ) : Function1<Any?, Unit> {
    /**
     * Counts every call, but publishes only while both other counters are zero or more; with
     * loadingCounter at -1, sequenceCounter still rises and nothing is emitted. The outer values
     * are read at call time.
     */
    override fun invoke(other: Any?) {
        sequenceCounter.value++
        if (loadingCounter.value >= 0 && pageCounter.value >= 0) {
            combinedResult.value =
                Triple(
                    valueSource.value,
                    other,
                    otherSource.value
                )
        }
    }

}
