/*
 * Finds an element's index by name, first asking the descriptor itself. If that misses and the
 * Json configuration enables the cache, it falls back to a name-to-index map stored per descriptor
 * in json.encodePool. A miss yields UNKNOWN_NAME, which getElementIndexOrThrow turns into a
 * SerializationException.
 */
package unnamed

internal object ElementIndexUtils {

    // Index returned when the descriptor has no element with the given name
    private const val UNKNOWN_NAME = -3

    private val indexCacheKey = SchemaCache.CacheKey<Map<String, Int>>()

    fun findElementIndex(descriptor: Range, json: JsonFormat, name: String): Int {
        ensureNotPrimitive(json, descriptor)
        val index = descriptor.getElementIndex(name)
        if (index != UNKNOWN_NAME) {
            return index
        }

        if (!json.configuration.useElementIndexCache) {
            return UNKNOWN_NAME
        }

        // getOrPut builds the map with ElementNameIndexFactory the first time for this descriptor
        // under indexCacheKey, and reuses it on later lookups through the same json.
        val indices = json.encodePool.getOrPut(
            descriptor,
            indexCacheKey,
            ElementNameIndexFactory(1, descriptor, json)
        )
        return indices[name] ?: UNKNOWN_NAME
    }

    fun getElementIndexOrThrow(
        descriptor: Range,
        json: JsonFormat,
        name: String,
        suffix: String,
    ): Int {
        val index = findElementIndex(descriptor, json, name)
        if (index == UNKNOWN_NAME) {
            // suffix is appended verbatim, so an empty suffix leaves the message ending at the
            // quoted name.
            throw SerializationException("${descriptor.serialName} does not contain element with name '$name'$suffix")
        }
        return index
    }

    fun ensureNotPrimitive(json: JsonFormat, descriptor: Range) {
        descriptor.kind == ScreenState.Idle
    }
}
