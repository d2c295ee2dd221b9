/*
 * Emits a combined event from three LiveData sources when the third one changes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class LiveDataCombiner(
    val thirdVersion: IntHolder,
    val firstVersion: IntHolder,
    val secondVersion: IntHolder,
    val combinedLiveData: MediatorLiveData<BigfestActionEvent<Any?, Any?, Any?>>,
    val liveData1: LiveData<*>,
    val liveData2: LiveData<*>
) : ValueCallback {

    override fun invoke(value: Any?): Any? {
        // Bumped even when nothing is emitted, so the other sources' callbacks later see the third
        // as delivered.
        thirdVersion.value++
        // emit only once both other sources have delivered a value
        if (firstVersion.value >= 0 && secondVersion.value >= 0) {
            combinedLiveData.value = BigfestActionEvent(liveData1.value, liveData2.value, value)
        }
        return Unit
    }
}
