/*
 * Shared LiveData of string events. rawEvents is the same object under a star-projected type.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.Event

object SharedEvents {

    val stringEvents = MutableLiveData<Event<String>>()

    val rawEvents: MutableLiveData<*> = stringEvents
}
