/*
 * Publishes the given status paired with the current toggle value, counting every call but
 * skipping publication while state is negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class ToggleLiveDataUpdater(
    private val counter: IntHolder,
    private val state: IntHolder,
    private val toggleLiveData: MediatorLiveData<Pair<Boolean, Boolean>>,
    private val toggle: LiveData<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        counter.value++
        if (state.value < 0) {
            return
        }
        // toggle must already hold a value, since !! throws otherwise.
        toggleLiveData.value = Pair(status, toggle.value!!)
    }
}
