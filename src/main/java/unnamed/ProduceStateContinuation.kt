/*
 * Returns a coroutine block that wraps state in a ProduceStateScopeImpl using the running
 * coroutine's context, then runs producer on it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableState
fun <T : Any?> produceStateContinuation(
    producer: suspend ProduceStateScope<T>.() -> Unit,
    state: MutableState<T>
): suspend CoroutineScope.() -> Unit = {
    val impl = ProduceStateScopeImpl(state, coroutineContext)
    impl.producer()
}
