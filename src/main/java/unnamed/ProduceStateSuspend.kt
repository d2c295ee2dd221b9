/*
 * Runs producer in the caller's coroutine against a ProduceStateScopeImpl built from result and
 * the scope's coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun produceStateSuspend(result: MutableState<Any?>, coroutineScope: CoroutineScope, producer: suspend ProduceStateScope<Any?>.() -> Unit) {
    ProduceStateScopeImpl(result, coroutineScope.coroutineContext).producer()
}
