package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

/**
 * Builds a coroutine block that delivers the events of [source] to [consumer] each time
 * [lifecycleOwner] is at least in [minState], and stops doing so when it falls below.
 */
fun collectEvents(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    source: EventSource,
    host: LifecycleHost,
    consumer: EventConsumer
): suspend CoroutineScope.() -> Unit = {
    lifecycleOwner.repeatOnLifecycle(minState) {
        // repeatOnLifecycle restarts this on each rise to minState and cancels it on each drop. It
        // returns only once destroyed.
        deliverEvents(source, host, consumer)
    }
}
