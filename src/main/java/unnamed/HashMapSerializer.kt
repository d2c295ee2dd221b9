/*
 * Serializes HashMap through MapEntriesSerializer: decoding fills a fresh HashMap builder,
 * encoding walks the map's entries, and the descriptor is named kotlin.collections.HashMap.
 */
package unnamed

import java.util.HashMap

class HashMapSerializer<K, V>(
    keySerializer: ReadOnlyStateHolder<K>,
    valueSerializer: ReadOnlyStateHolder<V>,
) : MapEntriesSerializer<K, V, Map<K, V>, HashMap<K, V>>(
    keySerializer,
    valueSerializer,
) {
    override val descriptor: NamedValueHolder = NamedValueHolder(
        "kotlin.collections.HashMap",
        keySerializer.descriptor,
        valueSerializer.descriptor
    )

    override fun toResult(builder: HashMap<K, V>): Map<K, V> {
        throw NullPointerException()
    }

    /**
     * Casts rather than copies, so the map passed in must already be a HashMap.
     */
    override fun toBuilder(collection: Map<K, V>): HashMap<K, V> = collection as HashMap<K, V>

    override fun createBuilder() = HashMap<K, V>()

    /**
     * Counts keys and values as separate elements, so 3 entries give 6.
     */
    override fun builderSize(builder: HashMap<K, V>) = builder.size * 2

    override fun entryIterator(collection: Map<K, V>) = collection.entries.iterator()

    override fun collectionSize(collection: Map<K, V>) = collection.size
}
