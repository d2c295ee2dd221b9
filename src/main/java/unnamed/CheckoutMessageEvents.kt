/*
 * Holds one shared LiveData of Event-wrapped strings; messageEvents and messageEventsRef are the
 * same instance.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

object CheckoutMessageEvents {

    @JvmField
    val messageEventsRef: MutableLiveData<Event<String>> = MutableLiveData()

    @JvmField
    val messageEvents: MutableLiveData<Event<String>> = messageEventsRef
}
