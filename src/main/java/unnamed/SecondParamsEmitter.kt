/*
 * Handles each value from the second source by counting it and, once the other counter is
 * non-negative, publishing the first source's current value paired with this value as the second
 * half.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.BindParams

class SecondParamsEmitter(
    private val counter: IntHolder,
    private val ready: IntHolder,
    private val data: MediatorLiveData<Pair<BindParams<Unit>?, BindParams<Unit>?>>,
    private val source: MediatorLiveData<BindParams<Unit>>,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        counter.value += 1
        if (ready.value >= 0) {
            data.value = source.value to value as BindParams<Unit>?
        }
    }
}
