/*
 * When cleared with notifyOnClear set, posts a one-time Event to the shared onClear LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.ralnotra.android.common.coupling.Event

class NotifyOnClearViewModel : ViewModel() {
    var notifyOnClear: Boolean = false

    override fun onCleared() {
        super.onCleared()
        // LiveData setValue has to run on the main thread.
        if (notifyOnClear) {
            (ViewModelClearEvents.onClear.value as MutableLiveData<Event<Unit>>).setValue(Event(Unit))
        }
    }
}
