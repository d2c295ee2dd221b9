/*
 * Base for read-only maps that gets its size, emptiness and key, value and entry views by casting
 * this to ReadOnlyMapImpl, so a subclass that is not one throws ClassCastException there.
 * containsValue, hashCode, equals and toString are all built on the entries view.
 */
package unnamed

abstract class AbstractReadOnlyMap<K, out V> : Map<K, V> {
    final override val size: Int
        get() = (this as ReadOnlyMapImpl<*, *>).entryCount

    final override fun isEmpty() = (this as ReadOnlyMapImpl<*, *>).entryCount == 0

    override fun containsValue(value: @UnsafeVariance V): Boolean {
        if (entries.isEmpty()) return false
        for (entry in entries) {
            if (entry.value == value) return true
        }
        return false
    }

    /**
     * A new EntriesView is constructed on each read of the property.
     */
    final override val entries: Set<Map.Entry<K, V>>
        get() = EntriesView(this as ReadOnlyMapImpl<K, V>)

    final override val keys: Set<K>
        get() = KeysView(this as ReadOnlyMapImpl<K, V>)

    final override val values: Collection<V>
        get() = ValuesView(this as ReadOnlyMapImpl<K, V>)

    final override fun hashCode(): Int = entries.hashCode()

    @Suppress("UNCHECKED_CAST")
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // Sizes are compared first, so the entry check below cannot accept a map holding extra
        // keys.
        if ((this as ReadOnlyMapImpl<*, *>).entryCount != other.size) return false
        return other.entries.all { entry ->
            val nullableEntry: Map.Entry<*, *>? = entry
            if (nullableEntry == null) return@all false
            val key = nullableEntry.key as K
            val ourValue = get(key)
            // A null value matches only when this map has the key: other {a=null} against this
            // {b=null} fails because containsKey(a) is false.
            nullableEntry.value == ourValue && (ourValue != null || containsKey(key))
        }
    }

    final override fun toString(): String =
        entries.joinToString(", ", prefix = "{", postfix = "}") { e ->
            (if (e.key === this) "(this Map)" else e.key.toString()) + "=" +
                (if (e.value === this) "(this Map)" else e.value.toString())
        }
}
