/*
 * Answers entry membership and removal by matching both key and value. The cast means every
 * subclass must be a MapBuilderEntries.
 */
package unnamed

// Entry lookups and removals go to the backing map builder.
abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean {
        if ((element as Any?) !is Map.Entry<*, *>) return false

        @Suppress("UNCHECKED_CAST")
        val map = (this as MapBuilderEntries<K, V>).builder
        val key = element.key
        val value = map[key]
        // A null lookup result can mean either a missing key or a key mapped to null, so
        // containsKey tells the two apart.
        return if (value != null) value == element.value else element.value == null && map.containsKey(element.key)
    }

    final override fun remove(element: E): Boolean {
        if ((element as Any?) !is Map.Entry<*, *>) return false

        @Suppress("UNCHECKED_CAST")
        val map = (this as MapBuilderEntries<K, V>).builder
        val key = element.key
        val value = element.value
        // Removes the entry only while its key still maps to exactly this value.
        return map.remove(key, value)
    }
}
