/*
 * A single shared LiveData of one-shot string events, exposed under two names that refer to the
 * same object.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

object MessageEvents {
    @JvmField
    val eventsRef = MutableLiveData<Event<String>>()
    @JvmField
    val events: MutableLiveData<Event<String>> = eventsRef
}
