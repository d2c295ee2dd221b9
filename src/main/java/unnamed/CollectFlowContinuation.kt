/*
 * Suspend lambda that collects upstream into collector, wrapped in an ActionTarget with 1; the
 * scope goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fp.sdk.corext.ActionTarget

class CollectFlowContinuation(
    val upstream: FilterNotNullFlow,
    val collector: CollectTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        upstream.collect(ActionTarget(collector, 1))
    }
}
