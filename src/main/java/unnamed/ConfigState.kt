/*
 * A coroutine context element carrying a mutable enabled flag, found in a context through the
 * shared KEY.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ConfigState : AbstractCoroutineContextElement(KEY) {

    var enabled = false

    internal class Key : CoroutineContext.Key<ConfigState>

    companion object {

        /**
         * Key has no equals override, so lookups match only this one instance.
         */
        val KEY = Key()
    }
}
