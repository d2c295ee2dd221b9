/*
 * A MediatorLiveData that stays silent until every source has emitted at least once, then
 * recomputes its value through combiner, which reads the sources itself, on each later emission
 * from any source.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MediatorLiveDataCombiner<R>(
    vararg sources: LiveData<*>,
    private val combiner: (List<LiveData<*>>) -> R
) : MediatorLiveData<R>() {

    private val sourcesList: List<LiveData<*>> = sources.asList()
    private var pendingSources: Array<Boolean> = Array(sources.size) { true }
    private var pendingCount: Int = sources.size

    init {
        sourcesList.forEachIndexed { index, observable ->
            addSource(observable) {
                // Each index is counted once, so repeated emissions from one source cannot bring
                // pendingCount to zero early.
                if (pendingSources[index]) {
                    pendingSources[index] = false
                    --pendingCount
                }

                if (pendingCount == 0) {
                    combine()
                }
            }
        }
    }

    private fun combine() {
        value = combiner(sourcesList)
    }
}
