/*
 * Answers lookups and emptiness straight from the given map, and reports itself as not read-only.
 */
package unnamed

class MapBackedCache(private val entries: Map<CacheKey2, ConfigurableRequest>) : TypeSubstitutionBase() {

    override val isReadOnly: Boolean
        get() = false

    override fun get(key: CacheKey2): ConfigurableRequest? = entries.get(key)

    override val isEmpty: Boolean
        get() = entries.isEmpty()
}
