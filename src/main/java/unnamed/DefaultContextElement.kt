/*
 * A singleton coroutine context element that is also its own lookup key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public object DefaultContextElement : CoroutineContext.Element, CoroutineContext.Key<DefaultContextElement> {

    override val key: CoroutineContext.Key<*>
        get() = this
}
