/*
 * Adapts a no-argument suspend block to a scope-taking function, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendItemLambda(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
