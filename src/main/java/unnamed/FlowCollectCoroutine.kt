/*
 * Builds a suspend block that collects the flow wrapper through a CollectorAdapter given
 * failureHandler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun filterNotNullAction(
  dataHandler: FlowWrapper,
  failureHandler: ActionHandler
): suspend CoroutineScope.() -> Unit = {
  dataHandler.collect(CollectorAdapter(failureHandler, 1))
}
