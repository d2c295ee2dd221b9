/*
 * Same rule as ProgressVisibilityCombiner with the operands swapped: the result is true only when
 * neither flag is true. Nothing is written while sourceVersion is negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class ProgressVisibilityMerger(
    val invocationCounter: Ref.IntRef,
    val sourceVersion: Ref.IntRef,
    val resultLiveData: MediatorLiveData<Boolean>,
    val dayTimeLiveData: LiveData<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(loading: Boolean) {
        invocationCounter.element++
        if (sourceVersion.element >= 0) {
            // Throws if the other source has not emitted yet.
            val stateLoading = dayTimeLiveData.value!!
            resultLiveData.value = !(loading || stateLoading)
        }
    }
}
