/*
 * A coroutine context element carrying a ConnectionStateObserver under its given key; fold applies
 * operation once to itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextElement(override val key: CoroutineContext.Key<ContextElement>, val state: ConnectionStateObserver) : CoroutineContext.Element {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
}
