package unnamed

import android.content.Context

/**
 * Передаёт значения потока в [ScreenEventCollector].
 */
suspend fun loadConfig(flow: FilterNotNullFlow, host: ScreenHost, context: Context) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(ScreenEventCollector(host, context, 1))
}
