/*
 * Holds app-wide live data channels for message, refresh and navigation events. Each public alias
 * is the same object as its backing field, so posting through either reaches the same observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

object EventChannels {

    val messageEvents = MutableLiveData<Event<Pair<String, Boolean>>>()
    val message: MutableLiveData<Event<Pair<String, Boolean>>> = messageEvents

    val refreshEvents = MutableLiveData<Event<Unit>>()
    val refresh: MutableLiveData<Event<Unit>> = refreshEvents

    val navigationEvents = MutableLiveData<Event<Unit>>()
    val navigation: MutableLiveData<Event<Unit>> = navigationEvents
}
