/*
 * Reads and writes maps as a flat run of elements in which the key at index i is followed by its
 * value at i+1. readElement decodes one pair into the builder. serialize walks the collection's
 * iterator, writes key then value for every entry and then closes the nested structure.
 */
package unnamed

public abstract class MapEntriesSerializer<Key, Value, Collection, Builder : MutableMap<Key, Value>>(
    public val keySerializer: ReadOnlyStateHolder<Key>,
    public val valueSerializer: ReadOnlyStateHolder<Value>
) : BaseCollectionSerializer<Map.Entry<Key, Value>, Collection, Builder>() {

    final override fun readElement(decoder: FieldValueCodec, index: Int, builder: Builder) {
        val key: Key = decoder.readGeneric(descriptor, index, keySerializer, null)
        val vIndex: Int = decoder.readCount(descriptor)
        // Throws IllegalArgumentException unless the decoder reports the index right after the
        // key, so a key read at 4 needs its value at 5.
        require(vIndex == index + 1) { "Value must follow key in a map, index for key: $index, returned index for value: $vIndex" }
        builder.put(
            key, when {
                // For a key already in the builder whose value kind is not ProductState, the
                // existing value is handed to readGeneric. Otherwise decoding starts from null.
                builder.containsKey(key) && valueSerializer.descriptor.kind !is ProductState -> {
                    decoder.readGeneric(descriptor, vIndex, valueSerializer, existingValueOf(key, builder))
                }
                else -> decoder.readGeneric(descriptor, vIndex, valueSerializer, null)
            }
        )
    }

    final override fun serialize(encoder: Encoder, collection: Collection) {
        collectionSize(collection)
        val descriptor = descriptor
        val structureEncoder = (encoder as AbstractCodec).getNestedCodec(descriptor)

        val iterator = collectionIterator(collection)
        var i = 0
        while (iterator.hasNext()) {
            val (k, v) = iterator.next()
            // Indices grow by two per entry: the first entry uses 0 and 1, the second 2 and 3.
            structureEncoder.encodeElement(this.descriptor, i++, keySerializer, k)
            structureEncoder.encodeElement(
                this.descriptor, i++, valueSerializer, v
            )
        }
        structureEncoder.endStructure(descriptor)
    }
}
