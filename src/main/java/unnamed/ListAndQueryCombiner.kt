/*
 * On each query change, increments a shared counter. Once latestSequence is non-negative, it
 * publishes the source's current value paired with the query, using an empty string when the query
 * is null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class ListAndQueryCombiner<A : Any>(
    val sequence: IntHolder,
    val latestSequence: IntHolder,
    val result: MediatorLiveData<Any?>,
    val source: LiveData<A?>
) : Function1<Any?, Unit> {

    override fun invoke(search: Any?) {
        sequence.value++
        val firstSequence = latestSequence.value
        if (firstSequence >= 0) {
            result.value =
                Pair(source.value, search as String? ?: "")
        }
    }
}
