/*
 * Suspend function object that calls tooltipState.a() each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TooltipPopupCoroutine(val tooltipState: qsh) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.a()
    }
}
