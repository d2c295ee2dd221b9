/*
 * Counts each incoming value in left and, once right is no longer negative, writes the incoming
 * value AND flag's value to output.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

class PendingCombiner(
    val left: IntHolder,
    val right: IntHolder,
    val output: MediatorLiveData<Any?>,
    val flag: MediatorLiveData<Boolean>
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        left.value += 1
        if (right.value < 0) return
        output.value = value as Boolean && flag.value as Boolean
    }
}
