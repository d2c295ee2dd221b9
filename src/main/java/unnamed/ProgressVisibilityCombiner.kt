/*
 * Writes true only when both the incoming flag and the other source's current value are false. For
 * example, false and true give false. Writes are skipped while sourceVersion is negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class ProgressVisibilityCombiner(
    val invocationCounter: Ref.IntRef,
    val sourceVersion: Ref.IntRef,
    val resultLiveData: MediatorLiveData<Boolean>,
    val dayTimeLiveData: LiveData<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(loading: Boolean) {
        invocationCounter.element++
        if (sourceVersion.element >= 0) {
            // Throws if the other source has not emitted yet.
            val stateLoading: Boolean = dayTimeLiveData.value!!
            resultLiveData.value = !(stateLoading || loading)
        }
    }
}
