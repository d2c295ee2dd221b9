/*
 * Ties a coroutine scope to a lifecycle. Starting does nothing. Stopping or resetting cancels a
 * ManagedScope directly, and cancels any other scope with ScopeLeftCompositionException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CloseableHandle(
    val scope: CoroutineScope
) : StateController {

    override fun start2() = Unit

    override fun stop2() {
        (scope as? ManagedScope)?.cancelScope() ?: run { ScopeUtils.cancel(scope, ScopeLeftCompositionException()) }
    }

    override fun reset() {
        (scope as? ManagedScope)?.cancelScope() ?: run { ScopeUtils.cancel(scope, ScopeLeftCompositionException()) }
    }
}
