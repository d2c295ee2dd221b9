/*
 * Live values view over an ImmutableMapBuilder: size, contains and clear go straight to the map,
 * adding throws, and iteration walks the map through a ParameterizedLookup.
 */
package unnamed

internal class MapValuesView<K, V>(private val map: ImmutableMapBuilder<K, V>) :
    SizedCollection<V>() {
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override val count: Int
        get() = map.size

    override fun clear() {
        map.clear()
    }

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    override fun iterator(): Iterator<V> {
        // Each call builds a fresh array of eight LinkedEntry objects for the new iterator.
        val arrays = Array(8) { LinkedEntry<K, V>() }
        return ParameterizedLookup<K, V>(map, arrays)
    }
}
