/*
 * Counts each update and, while version is non-negative, publishes the new value paired with
 * source's current value into result.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedValueUpdater(
    val updateCount: IntHolder,
    val version: IntHolder,
    val result: MediatorLiveData<Pair<Any?, Any?>>,
    val source: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(newValue: Any?) {
        updateCount.value++
        if (version.value >= 0) {
            val other: Any? = source.value
            result.value = Pair<Any?, Any?>(newValue, other)
        }
    }
}
