/*
 * Observer for one side of a combined LiveData. Each value bumps the shared update counter, and
 * once activeIndex is non-negative the result receives source's current value paired with the new
 * one.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class CombineSourceObserver(
    private val updateCount: Ref.IntRef,
    private val activeIndex: Ref.IntRef,
    private val result: MediatorLiveData<Pair<Any?, Any?>>,
    private val source: LiveData<Any?>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        updateCount.element = updateCount.element.inc()
        // Only emits once the other source has emitted as well
        if (activeIndex.element >= 0) {
            result.value = Pair(source.value, value)
        }
    }
}
