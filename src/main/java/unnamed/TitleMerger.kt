/*
 * String-side source callback for a merged MediatorLiveData: each title bumps counter, and once
 * otherCounter has reached zero the merged value becomes source's latest result paired with that
 * title.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.Result

class TitleMerger(
        @JvmField val counter: IntHolder, @JvmField val otherCounter: IntHolder,
        @JvmField val merged: MediatorLiveData<Pair<Result<*>?, String?>>,
        @JvmField val source: LiveData<Result<*>>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        counter.value += 1
        if (otherCounter.value >= 0) {
            val result = source.value
            val title = p1 as String?
            merged.value = Pair(result, title)
        }
        return Unit
    }
}
