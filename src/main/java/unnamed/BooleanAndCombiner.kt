package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Увеличивает счётчик вызовов и, пока gate.value >= 0,
// записывает в output значение enabled && value.
class BooleanAndCombiner(
    val counter: IntHolder,
    val gate: IntHolder,
    val output: MediatorLiveData<Boolean>,
    val enabled: LiveData<Boolean>,
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        counter.value++

        if (gate.value < 0) return

        // The cast throws if enabled has no value yet, and counter has already been incremented by
        // then.
        val flag = (enabled.value as Boolean) && value
        output.value = flag
    }
}
