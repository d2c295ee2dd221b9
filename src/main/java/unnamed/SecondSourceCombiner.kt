/*
 * Feeds the second Boolean source into the merged MediatorLiveData, pairing secondValue's current
 * value first with the new one second while secondCount is non-negative.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class SecondSourceCombiner(
        private val firstCount: CounterRef,
        private val secondCount: CounterRef,
        private val merged: MediatorLiveData<Pair<Boolean?, Boolean?>>,
        private val secondValue: MutableLiveData<Boolean>) : (Boolean) -> Unit {

    override fun invoke(hasActiveOrderings: Boolean) {
        firstCount.element++
        if (secondCount.element >= 0) {
            merged.value = Pair(secondValue.value, hasActiveOrderings)
        }
    }

}
