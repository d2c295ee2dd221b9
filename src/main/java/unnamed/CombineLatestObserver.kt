/*
 * Callback that, for each value it receives, bumps a shared counter and pushes into the mediator a
 * holder of that value plus both sources' current values.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class CombineLatestObserver(
    private val triggerCount: IntHolder,
    private val firstState: IntHolder,
    private val secondState: IntHolder,
    private val result: MediatorLiveData<CartDataHolder<Any?, Any?, Any?>?>,
    private val firstSource: LiveData<Any?>,
    private val secondSource: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(number: Any?) {
        triggerCount.value += 1

        // While either state is negative, the count still rises but nothing is emitted.
        if (firstState.value >= 0 && secondState.value >= 0) {
            result.value = CartDataHolder<Any?, Any?, Any?>(
                number,
                firstSource.value,
                secondSource.value
            )
        }
    }
}
