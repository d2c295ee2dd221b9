/*
 * Runs the holder's action when invoked with a CoroutineScope, which it ignores.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedInvocationCoroutine(
    val holder: SuspendActionHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.action()
    }
}
