/*
 * Awaits frames on the frame clock of the current coroutine context, one after another, until the
 * given scope is no longer active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class BusyReceiveJob {
    public suspend operator fun invoke(scope: CoroutineScope) {
        while(scope.isActive) {
            FrameClocks.of(coroutineContext).awaitFrame(EmptyFrameCallback(2))
        }
    }
}
