/*
 * Result-side source callback for a merged MediatorLiveData: each result bumps its own counter,
 * and once the other counter is non-negative it publishes the result paired with source's current
 * string.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.Result

class ResultMerger(
        @JvmField val counter: IntHolder, @JvmField val otherCounter: IntHolder,
        @JvmField val merged: MediatorLiveData<Pair<Result<*>?, String?>>,
        @JvmField val source: MediatorLiveData<String>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        counter.value += 1
        if (otherCounter.value >= 0) {
            val title = source.value
            val result = p1 as Result<*>?
            merged.value = Pair(result, title)
        }
        return Unit
    }
}
