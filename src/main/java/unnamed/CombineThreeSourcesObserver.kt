/*
 * Each call counts itself in the first counter. It publishes a Quadruple only when the other three
 * counters are non-negative.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineThreeSourcesObserver(
        val invokeCounter1: IntHolder,
        val invokeCounter2: IntHolder,
        val invokeCounter3: IntHolder,
        val invokeCounter4: IntHolder,
        val result: MediatorLiveData<Quadruple<Any?, Any?, Any?, Any?>>,
        val source1: LiveData<*>,
        val source2: LiveData<*>,
        val source3: LiveData<*>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        invokeCounter1.value++
        if (invokeCounter2.value >= 0 && invokeCounter3.value >= 0 && invokeCounter4.value >= 0) {
            // The three sources contribute their current values, and the incoming value fills the
            // fourth slot.
            result.value = Quadruple(source1.value, source2.value, source3.value, value)
        }
    }
}
