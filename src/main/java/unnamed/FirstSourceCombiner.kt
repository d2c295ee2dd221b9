/*
 * Feeds the first of two Boolean sources into a merged MediatorLiveData, pairing each new value
 * with secondValue's current one while secondCount is non-negative.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class FirstSourceCombiner(
        private val firstCount: CounterRef,
        private val secondCount: CounterRef,
        private val merged: MediatorLiveData<Pair<Boolean?, Boolean?>>,
        private val secondValue: MutableLiveData<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(firstValue: Boolean) {
        firstCount.element++
        if (secondCount.element >= 0) {
            merged.value = Pair(firstValue, secondValue.value)
        }
    }
}
