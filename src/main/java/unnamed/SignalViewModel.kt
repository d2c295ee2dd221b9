/*
 * Builds combinedState as a MediatorLiveData fed by zipLatestPair of the companion's shared
 * falseFlag and events, each update going to a FlagCombiner holding the mediator and toggleState;
 * events starts with one Event(Unit).
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.ralnotra.android.common.coupling.Event

class SignalViewModel(toggleState: ToggleStatePair) : ViewModel() {

    val events = MutableLiveData<Event<Unit>>(Event(Unit))
    val combinedState: MediatorLiveData<Boolean>

    init {
        val state = MediatorLiveData<Boolean>()
        val sources = falseFlag.zipLatestPair(events)
        state.addSource(sources, FunctionObserver(FlagCombiner(1, state, toggleState)))
        combinedState = state
    }

    companion object {
        val falseFlag = MutableLiveData<Boolean>(false)
    }
}
