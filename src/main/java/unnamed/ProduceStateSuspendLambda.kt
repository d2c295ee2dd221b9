/*
 * Wraps the state holder and this coroutine's context in a producer scope, then runs the producer
 * block inside it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.produceStateSuspendLambda(producer: suspend ProduceStateScope<Any?>.() -> Unit, result: MutableState<Any?>) {
    val scope = ProduceScopeImpl(result, coroutineContext)
    scope.producer()
}
