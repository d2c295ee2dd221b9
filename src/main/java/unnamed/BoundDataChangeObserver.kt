/*
 * Turns BoundData emissions into a Boolean on a MediatorLiveData. The first emission publishes the
 * consumed event value, and later emissions publish true only when bindId differs from the last
 * one seen.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData

class BoundDataChangeObserver(
    private val data: MediatorLiveData<Boolean>,
    private val event: Event<Boolean>
) : Observer<BoundData<*>> {

    private var isFirstEmission = true
    private var lastKey: String? = null

    override fun onChanged(value: BoundData<*>) {
        if (isFirstEmission) {
            isFirstEmission = false
            lastKey = value.bindId
            // A null from consume() counts as false.
            val needsUpdate = event.consume() ?: false
            data.value = needsUpdate
        } else if (lastKey != value.bindId) {
            lastKey = value.bindId
            data.value = true
        }
    }
}
