/*
 * Two multimaps link keys to handlers and owners to keys; release removes, for each of the owner's
 * keys, the handlers that ReleaseCallback(owner, 4) matches.
 */
package unnamed

private class SubscriptionRegistry {

    @JvmField
    val handlersByKey: MultiValueMap<Any, Any> = multiValueMapOf()

    @JvmField
    val keysByOwner: MultiValueMap<Any, Any> = multiValueMapOf()

    fun release(owner: ComposeStateHolder) {
        // An owner's entry is either an ObjectList of keys or a single key; null means nothing to
        // release.
        when (val items = keysByOwner[owner]) {
            is ObjectList<*> -> items.forEach {
                handlersByKey.removeValues(key = it, ReleaseCallback(owner, 4))
            }

            else -> handlersByKey.removeValues(key = items ?: return, ReleaseCallback(owner, 4))
        }
    }
}
