/*
 * Counts like PendingCombiner with roles mirrored: after right turns non-negative, writes flag's
 * value AND the incoming value.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

class ReverseCombiner(
    val left: IntHolder,
    val right: IntHolder,
    val output: MediatorLiveData<Any?>,
    val flag: MediatorLiveData<Boolean>
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        left.value += 1
        if (right.value < 0) return
        output.value = flag.value as Boolean && value as Boolean
    }
}
