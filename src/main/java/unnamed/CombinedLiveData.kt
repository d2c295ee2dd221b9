/*
 * Emits transform over all sources, starting only once every source has emitted at least once;
 * after that each emission recomputes it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedLiveData<R>
(
    datas: Array<LiveData<*>>,
    val transform: Function1<List<LiveData<*>>, R>
) : MediatorLiveData<R>() {

    val sources = datas.asList()
    val readyFlags = Array<Boolean>(datas.size) { true }
    var pendingCount = datas.size

    init {
        sources.forEachIndexed { index, liveData ->
            addSource(liveData) {
                // Each flag clears once, so with two sources the first emission leaves
                // pendingCount at 1 and the second brings it to 0.
                if (readyFlags[index])
                {
                    readyFlags[index] = false
                    --pendingCount
                }
                if (pendingCount == 0) {
                    value = transform.invoke(sources)
                }
            }
        }
    }

}
