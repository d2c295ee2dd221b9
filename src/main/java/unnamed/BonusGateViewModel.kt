/*
 * Combines the enabled input with values from any number of registered LiveData sources into
 * combinedResult. enabled feeds combinedFlag, each source given to observeSource feeds
 * activeSources through the one shared sourceObserver, and combinedResult ANDs the current values
 * of those two mediators. registeredSources remembers the sources so onCleared can detach them.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import java.util.LinkedHashSet

abstract class BonusGateViewModel constructor(
    val enabled: LiveData<Boolean>
) : LifecycleViewModel() {

    val activeSources = MediatorLiveData<Boolean>()
    /**
     * Insertion-ordered and duplicate-free, so a source observed twice is kept and later removed
     * once.
     */
    val registeredSources = LinkedHashSet<LiveData<Boolean>>()
    val sourceObserver = ActiveSourceObserver(this)

    val combinedFlag: MediatorLiveData<Boolean> = run {
        val data = MediatorLiveData<Boolean>()
        data.addSource(enabled, SourceObserver(MediatorValueSetter(data, 0)))
        data
    }

    // Each counter starts at -1 and reaches 0 on its source's first value; the result is set only once both have emitted.
    val combinedResult: MediatorLiveData<Any?> = run {
        val result = MediatorLiveData<Any?>()
        val lastSource = IntHolder()
        lastSource.value = -1
        val lastFlag = IntHolder()
        lastFlag.value = -1
        result.addSource(
            combinedFlag,
            ObserverAdapter(PendingCombiner(lastSource, lastFlag, result, activeSources))
        )
        result.addSource(
            activeSources,
            ObserverAdapter(ReverseCombiner(lastFlag, lastSource, result, combinedFlag))
        )
        result
    }

    abstract fun createState(event: GateEvent): Any?

    fun observeSource(source: LiveData<Boolean>) {
        registeredSources.add(source)
        activeSources.addSource(source, sourceObserver)
    }

    override fun onCleared() {
        // Every source is detached before the set is cleared, so none keeps feeding activeSources
        // after clearing.
        registeredSources.forEach {
            activeSources.removeSource(it)
        }
        registeredSources.clear()
        super.onCleared()
    }
}
