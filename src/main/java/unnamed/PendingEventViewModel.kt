/*
 * When the view model is cleared while hasPendingEvent is set, it posts a new Event(Unit) to the
 * LiveData held by SharedEvents.eventLiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.ralnotra.android.common.coupling.Event

class PendingEventViewModel : ViewModel() {

    var hasPendingEvent = false

    override fun onCleared() {
        super.onCleared()
        if (hasPendingEvent) {
            @Suppress("UNCHECKED_CAST")
            (SharedEvents.eventLiveData.value as MutableLiveData<Event<Unit>>).value = Event(Unit)
        }
    }
}
