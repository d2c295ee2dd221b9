/*
 * Coroutine context key that can be layered over a base key; safeCast tells whether an element
 * belongs to this key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class CoroutineKeyBase<in B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    /**
     * Chains collapse to their root. For example, if C is based on B and B is based on A, C's
     * topmostKey is A.
     */
    val topmostKey: CoroutineContext.Key<*> = (baseKey as? CoroutineKeyBase<*, *>)?.topmostKey ?: baseKey
}
