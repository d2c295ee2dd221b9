package unnamed

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

/**
 * Shared live data of integer events.
 */
object EventHolder {
    /**
     * JvmField exposes the live data to Java as a plain static field.
     */
    @JvmField
    val integerEvents = MutableLiveData<Event<Int>>()

    /**
     * The same instance as [integerEvents].
     */
    @JvmField
    val integerEventsView: MutableLiveData<out Event<Int>> = integerEvents
}
