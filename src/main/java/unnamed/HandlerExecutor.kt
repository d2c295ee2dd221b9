package unnamed

import android.os.Handler

/**
 * Listener which posts received events to the provided [Handler].
 *
 * @param handler The [Handler] the events are posted on.
 */
class HandlerExecutor(private val handler: Handler) : EventListener {
    override fun onEvent(event: Event) {
        // The work runs later on the handler's thread; onEvent returns without waiting.
        handler.post(event.event)
    }
}
