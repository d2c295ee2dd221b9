/*
 * Serializes maps as LinkedHashMap and decodes entries into a fresh LinkedHashMap, so key order
 * survives a round trip.
 */
package unnamed

internal class LinkedHashMapSerializer<K : Any, V : Any>(
    keySerializer: ReadOnlyStateHolder<K>,
    valueSerializer: ReadOnlyStateHolder<V>
) : MapEntriesSerializer<K, V, Map<K, V>, LinkedHashMap<K, V>>(keySerializer, valueSerializer) {
    override val descriptor: Range = SpanDescriptor("kotlin.collections.LinkedHashMap", keySerializer.descriptor, valueSerializer.descriptor)
    override fun newBuilder(): LinkedHashMap<K, V> = LinkedHashMap()
    /**
     * Reports twice the entry count, so a map with 3 entries gives 6.
     */
    override fun LinkedHashMap<K, V>.builderSize(): Int = size * 2
    override fun Map<K, V>.builderIterator(): Iterator<Map.Entry<K, V>> = iterator()
    override fun Map<K, V>.entryCount(): Int = size
    /**
     * Casts without checking, so a map of any other type fails with a ClassCastException.
     */
    override fun Map<K, V>.asMap(): LinkedHashMap<K, V> = this as LinkedHashMap
    override fun LinkedHashMap<K, V>.asBuilder(): LinkedHashMap<K, V> = throw NullPointerException()
}
