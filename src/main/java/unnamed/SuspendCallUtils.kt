/*
 * Helpers that run a list action and read the long IDs it returns, fall back to a per-item mapping
 * when the batch call throws, and build initialized preference objects.
 */
package unnamed

suspend fun executeForFirstId(action: ActionWithList, item: Any?, list: ArrayList<Any?>): Long {
    // The list must already hold at least one slot, because its first entry is overwritten with
    // the item.
    list[0] = item
    val ids = action.executeList(list) as LongArray
    // An empty result maps to -1; otherwise the first ID is returned.
    val id = if (ids.isEmpty()) -1L else ids[0]
    return id
}

suspend fun executeWithFallback(action: ActionWithList, list: List<Any?>): LongArray {
    try {
        return action.executeList(list) as LongArray
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        // handled by the fallback below
    }
    val single = ListFactory.singletonArrayList(list[0])
    val fallback = BatchFallbackFunction(action, single, null)
    return mapToLongsSuspend(list, fallback)
}

fun createLongPreference(store: PreferenceStore2, key: String, defaultValue: Long?): LongPreference {
    val preference = LongPreference(store.preferences, key, defaultValue)
    preference.initialize()
    return preference
}

fun createCartFlow(store: PreferenceStore2, key: String): CartFlow {
    val flow = CartFlow(store.preferences, key)
    flow.initialize()
    return flow
}
