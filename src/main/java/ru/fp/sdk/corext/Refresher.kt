/*
 * Fetches a list for the app context on a fixed interval and publishes each non-empty result into
 * listFlow. startRefresh first waits on a condition over prefs.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.delay
import ru.fp.sdk.corext.AtomicRef
import unnamed.ResultStates
import unnamed.awaitFirst

class Refresher(
    val appHolder: AppProcessInspector,
    val prefs: AtomicRef,
) {
    val listFlow: AtomicRef = ResultStates.wrapNullable(null)

    suspend fun startRefresh() {
        // Suspends until the prefs condition holds, so no fetch runs before it.
        PayloadBuilder2.awaitCondition(this.prefs)
        this.refreshLoop()
    }

    // Publishes every non-empty result, waits on the flow, then polls again every three minutes.
    suspend fun refreshLoop() {
        var result: Any? = RefreshSource.fetch(this.appHolder.appContext)
        do {
            val list = result as List<*>
            if (list.isNotEmpty()) {
                this.listFlow.value = ListHolder(list)
                // Suspends in awaitFirst on listFlow before the delay, so the next wait starts
                // only after this returns.
                awaitFirst(this.listFlow, ListTransform(2, null))
            }
            delay(180000L)
            result = RefreshSource.fetch(this.appHolder.appContext)
        } while (true)
    }
}
