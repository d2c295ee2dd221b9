/*
 * Collects this flow through a ContextEmitter built from the given collector, context and config.
 */
package unnamed

import android.content.Context

private suspend fun FilterNotNullFlow.prepareContextSuspend(
    flowCollector: ResultCollector,
    context: Context?,
    config: ContextConfig
) {
    collect(
        ContextEmitter(
            flowCollector,
            context,
            config
        )
    )
}
