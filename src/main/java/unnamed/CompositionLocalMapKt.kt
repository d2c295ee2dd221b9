/*
 * Reads composition locals and builds merged maps of provided values. readLocal converts a stored
 * entry against the same map it was read from. mergeProvidedValues starts from an empty map and
 * consults parentValues for each provider it adds.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal

/**
 * When currentValues has no entry for the key, key.b() is used instead, and the cast to T is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> readLocal(
    currentValues: CompositionContext,
    key: CompositionLocal<T>
): T = (currentValues[key] ?: key.b()).convert(currentValues) as T

internal fun mergeProvidedValues(
    providers: Array<out ProvidedValue<*>>,
    currentValues: CompositionContext,
    parentValues: CompositionContext
): CompositionContext = PersistentLocalMap.EMPTY.builder().apply {
    for (provider in providers) {
        val key = provider.local
        // An inactive provider only applies when currentValues lacks its key, so existing entries
        // win.
        if (provider.isActive || !currentValues.containsKey(key)) {
            val parentValue = parentValues.get(key)
            put(key, key.c(provider, parentValue))
        }
    }
}.build()
