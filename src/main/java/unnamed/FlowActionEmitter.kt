/*
 * Collects a flow in one of two ways chosen by kind: 0 captures a value into a shared ObjectRef
 * and aborts, while any other kind reports each Boolean to a SessionStarter.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ru.fp.sdk.corext.SdkDispatchers
import ru.fp.sdk.corext.SessionStarter

class FlowActionEmitter(
    private val receiver: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Keep the first value and stop collecting
                (receiver as Ref.ObjectRef<Any?>).element = value
                // Throwing stops the upstream flow, so the ref keeps only the first value.
                throw AbortFlowException(this)
            }
            else -> {
                val hasPassed = value as Boolean
                (receiver as SessionStarter).apply {
                    // launch returns at once, so emit does not wait for onCheckResult.
                    scope.launch(SdkDispatchers.worker.value) {
                        onCheckResult(hasPassed)
                    }
                }
            }
        }
    }
}
