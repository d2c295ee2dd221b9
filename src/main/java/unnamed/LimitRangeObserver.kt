/*
 * Rebuilds the limit IntRange when the lower bound changes, taking the end from the upper
 * LiveData. The call counter rises on every call, and the range is posted only when the gate is
 * not negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class LimitRangeObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<IntRange>,
    private val upper: LiveData<Number>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gate.value >= 0) {
            val last = (upper.value as Number).toInt()
            // A start above the end, such as 700..500, yields an empty range.
            target.value = (p1 as Number).toInt()..last
        }
        return Unit
    }
}
