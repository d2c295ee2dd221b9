/*
 * Wraps input in an OrderScreenOutcome with its other two arguments null and emits it to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.OrderScreenOutcome

suspend fun emitOrderOutcome(collector: FlowCollector<Any?>, input: AbstractState) {
  collector.emit(
    OrderScreenOutcome(
      input,
      null,
      null
    )
  )
}
