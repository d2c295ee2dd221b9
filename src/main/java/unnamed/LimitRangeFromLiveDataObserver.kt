/*
 * Rebuilds the limit IntRange when the upper bound changes. The incoming Number becomes the end
 * and the current lower LiveData value becomes the start. The range is posted only when the gate
 * is not negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// File: unnamed/LimitRangeFromLiveDataObserver.kt
internal class LimitRangeFromLiveDataObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<IntRange>,
    private val lower: LiveData<Number>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gate.value >= 0) {
            // toInt truncates both bounds. For example, lower 500.0 and incoming 15000.9 give
            // 500..15000.
            target.value = (lower.value as Number).toInt()..(p1 as Number).toInt()
        }
        return Unit
    }
}
