/*
 * Suspends collecting the state flow and forwards each value to the sink through a
 * FieldUsageEmitter; a StateFlow collection never completes normally.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

suspend fun <T : Any> StateFlow<T>.collectFlow(sink: TextViewWithTitle) {
    collect(FieldUsageEmitter(sink))
}
