package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class MviViewModel<STATE, ACTION : Any, EFFECT> : ViewModel() {

    /**
     * Holds EmptyStream until a real state stream is assigned.
     */
    @JvmField
    var state: Stream<out STATE> = EmptyStream
    @JvmField
    var effects: AlertSink<EFFECT> = AlertSinks.create(0, 7, null)
    @JvmField
    var uiEvents: AlertSink<EFFECT> = AlertSinks.create(0, 7, null)
    @JvmField
    var actions: AlertSink<ACTION> = AlertSinks.create(0, 7, null)

    @JvmField
    val scope = viewModelScope

    /**
     * Any result returned by offer is discarded.
     */
    fun sendAction(action: ACTION) {
        actions.offer(action)
    }
}
