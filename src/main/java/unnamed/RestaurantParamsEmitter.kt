/*
 * Handles each restaurant-side value by bumping its own counter and, once the other side's counter
 * is non-negative, publishing this value as the first half of a pair with the other source's
 * current value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.BindParams

class RestaurantParamsEmitter(
    private val counter: IntHolder,
    private val ready: IntHolder,
    private val data: MediatorLiveData<Pair<BindParams<Unit>?, BindParams<Unit>?>>,
    private val source: LiveData<BindParams<Unit>>,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        counter.value += 1
        if (ready.value >= 0) {
            data.value = value as BindParams<Unit>? to source.value
        }
    }
}
