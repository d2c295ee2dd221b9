/*
 * Coroutine body that collects the value provider into an EnabledStateCollector for the given card
 * and suspends while collection lasts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionFlowCoroutine(
    private val flow: ValueProvider,
    private val card: EnabledStateTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(EnabledStateCollector(card))
    }
}
