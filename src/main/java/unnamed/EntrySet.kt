/*
 * A read-only set view of a PersistentHashMap's entries. Size and membership are answered by the
 * map, and iteration walks from the map's root.
 */
package unnamed

class EntrySet<K, V>(@JvmField val map: PersistentHashMap<K, V>) : AbstractReadOnlySet<Map.Entry<K, V>>(), ReadOnlySet<Map.Entry<K, V>> {

    override val size: Int
        get() = map.size

    override fun contains(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) return false

        val key = element.key
        val existingValue = map.get(key)
        // A null lookup may mean either a missing key or a null value, so containsKey decides only
        // for entries whose value is null.
        if (existingValue != null) {
            return existingValue == element.value
        }
        return element.value == null && map.containsKey(element.key)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        val iteratorStack = Array<NodeIteratorBase<K, V>>(8) { ArrayMapEntryIterator<K, V>() }
        return EntrySetAdapter(map.root, iteratorStack)
    }
}
