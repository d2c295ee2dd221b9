/*
 * Wraps a private MutableLiveData of optional events and exposes it as events after passing it
 * through map, which by default returns it unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

class EventChannel<T>(
    map: (source: LiveData<Event<T>?>) -> LiveData<Event<T>?> = { it },
) {
    private val sourceEvents = MutableLiveData<Event<T>?>()
    val events: LiveData<Event<T>?> = map(sourceEvents)
}
