/*
 * Holds the state stream plus effect, UI-event and action channels, tied to viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel

class MviViewModel<STATE, ACTION : Any, EFFECT> : ViewModel() {

    @JvmField
    var state: Stream<out STATE> = EmptyStream
    @JvmField
    var effects: Channel<EFFECT> = Channel()
    @JvmField
    var uiEvents: Channel<EFFECT> = Channel()
    @JvmField
    var actions: Channel<ACTION> = Channel()

    @JvmField
    val scope = viewModelScope

    /**
     * trySend never suspends; on the default rendezvous channel the action is delivered only if a
     * receiver is already waiting.
     */
    fun sendAction(action: ACTION) {
        actions.trySend(action)
    }
}
