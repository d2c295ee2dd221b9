/*
 * Subscribes a plain callback to an EventChannel's events for as long as the given lifecycle owner
 * allows, wrapping the callback in an EventObserver.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ru.ralnotra.android.common.coupling.EventObserver

class EventBinder(val lifecycleOwner: LifecycleOwner) {

    fun <T> observe(source: EventChannel<T>, callback: (T) -> Unit) {
        val observer = Observer<T> { callback(it) }
        val handler = EventObserver(observer::onChanged)

        source
            .events
            .observe(lifecycleOwner, handler)
    }
}
