/*
 * Coroutine context element that forms a one-entry context by itself. get, minusKey and plus defer
 * to the interface defaults, which match entries through the shared KEY.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

class ContextElement2 : Element {

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // fold visits only this element.
        return operation(initial, this)
    }

    override operator fun <E : Element> get(key: Key<E>): E? {
        return super.get(key)
    }

    override operator fun minusKey(key: Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    /**
     * Key2 does not override equals, so only the single KEY instance matches; a new Key2() finds
     * nothing.
     */
    class Key2 : Key<ContextElement2>

    companion object {
        
        @JvmField
        val KEY = Key2()
        
    }

    override val key: Key<*>
        get() = KEY

}
