/*
 * Copies collections into Object arrays and turns a drawable's source buffer into a ByteChunk.
 * Both toArray overloads size the array from the collection's reported size, then grow it or trim
 * it to however many elements the iterator actually yields. copyToBytes reads the holder's value
 * as a Drawable2 and wraps bytes taken from its frame loader's buffer.
 */
package unnamed

import java.nio.Buffer

class CollectionToArrayUtils : ByteTransformer {

    companion object {
        /**
         * One shared zero-length array is returned for every empty input, so no new array is
         * allocated.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_ARRAY

            val iterator = collection.iterator()
            // If the reported size is non-zero but the iterator is already exhausted, the shared
            // empty array is still returned.
            if (!iterator.hasNext()) return EMPTY_ARRAY

            var array = arrayOfNulls<Any?>(size)
            var i = 0

            while (true) {
                array[i++] = iterator.next()
                if (i >= array.size) {
                    if (!iterator.hasNext()) return array
                    // The collection yielded more elements than its size reported: grow by half
                    val newSize = (i * 3 + 1) ushr 1
                    // If newSize overflows, it is not above i, so the length is capped at
                    // Int.MAX_VALUE - 2; once i reaches that cap, OutOfMemoryError is thrown. For
                    // example, i = 10 grows to 31 ushr 1 = 15.
                    val bounded = if (newSize > i) newSize else {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        Int.MAX_VALUE - 2
                    }
                    array = array.copyOf(bounded)
                } else if (!iterator.hasNext()) {
                    // The iterator ended before the reported size, so the array is trimmed to the
                    // count actually read.
                    return array.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0

            // For an empty collection, the caller's array is returned with slot 0 set to null when
            // it has a slot.
            if (size == 0) {
                return if (array.size > 0) {
                    array[0] = null
                    array
                } else {
                    array
                }
            }

            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return if (array.size > 0) {
                    array[0] = null
                    array
                } else {
                    array
                }
            }

            // The caller's array is reused when it is large enough; otherwise a new array of its
            // runtime component type is created by reflection.
            var result = if (size <= array.size) {
                array
            } else {
                val componentType = array.javaClass.componentType
                java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
            }

            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    val newSize = (i * 3 + 1) ushr 1
                    val bounded = if (newSize > i) newSize else {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(bounded)
                } else if (!iterator.hasNext()) {
                    // When the elements end short of the caller's array, a null is written after
                    // the last one; an array this method allocated is trimmed instead.
                    return if (result === array) {
                        array[i] = null
                        array
                    } else {
                        result.copyOf(i)
                    }
                }
            }
        }
    }

    override fun copyToBytes(holder: ValueHolder, options: OptionsHolder): ValueHolder {
        val source = holder.get() as Drawable2
        val buffer = source.state.frameLoader.sourceHolder.buffer.asReadOnlyBuffer()

        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            BufferUtils.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else null

        // The backing array is reused only when it holds exactly the buffer's contents
        val bytes = if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            buffer.array()
        } else {
            val newBuffer = buffer.asReadOnlyBuffer()
            val copy = ByteArray(newBuffer.limit())
            (newBuffer as Buffer).position(0)
            newBuffer.get(copy)
            copy
        }

        return ByteChunk(bytes)
    }
}
