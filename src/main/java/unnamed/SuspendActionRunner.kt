package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fp.sdk.corext.DispatchingCollector
import ru.fp.sdk.corext.EventDispatcher

/**
 * Calls clearSession with both flags true, and only once the block is launched.
 */
fun clearSessionBlock(session: SessionStore): suspend CoroutineScope.() -> Unit = {
    session.clearSession(true, true)
}

// The event bus never completes, so this block only ends by cancellation
fun dispatchEventsBlock(dispatcher: EventDispatcher): suspend CoroutineScope.() -> Unit = {
    dispatcher.eventBus.collect(DispatchingCollector(dispatcher))
}
