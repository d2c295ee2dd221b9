/*
 * Collects a ValueProvider4 into a FlowCollector wrapping the sink, and emits a default auth error
 * as an ALERT-type message through the effect handler.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import android.content.Context

class AuthErrorAlertCoroutine2(private val sink: EffectHandler2,
                               private val context: Context) {

    suspend fun collect(flow: ValueProvider4, collector: ValueSink) {
        flow.collect(FlowCollector(collector))
    }

    suspend fun alert() {
        // Read from resources on each call, so it follows the context's current locale.
        val messageText = context.getString(com.apegroup.mcdonaldsrussia.R.string.auth_default_error)
        sink.emit(AlertMessage(AlertMessage.AlertType.ALERT, messageText))
    }
}
