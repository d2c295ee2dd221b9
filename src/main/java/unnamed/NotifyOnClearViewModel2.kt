/*
 * Posts a new Event to the LiveData held by SharedEvents.clearedEvent when the ViewModel is
 * cleared, but only if notifyOnClear was set beforehand.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.ralnotra.android.common.coupling.Event

/**
 * ViewModel, которая в [onCleared] отправляет событие, если установлен [notifyOnClear].
 */
class NotifyOnClearViewModel2: ViewModel() {
    var notifyOnClear = false
    override fun onCleared() {
        super.onCleared()
        // The value is set directly, not posted, as onCleared runs on the main thread.
        if (notifyOnClear) {
            (SharedEvents.clearedEvent.value as MutableLiveData<Event<Unit>>).value = Event(Unit)
        }
    }
}
