/*
 * Context with no elements: lookups return null, folds return the initial value, and adding
 * another context yields that context unchanged.
 */
package unnamed

import java.io.Serializable

import kotlin.coroutines.CoroutineContext

internal object EmptyCoroutineContext : CoroutineContext, Serializable {

    // Keeps the singleton after deserialization.
    private fun readResolve(): Any = EmptyCoroutineContext

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    /**
     * A constant hash is consistent because the singleton only equals itself.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"

}
