/*
 * Presents an IntArray as a read-only collection of unsigned ints, converting each stored Int to
 * UInt bit for bit on read and back on lookup. Iteration walks the array by index through
 * UIntArrayIterator, which keeps its own position.
 */
package unnamed

import java.util.Arrays

@ValueClassMarker
class UIntArrayCollection(
    @JvmField val storage: IntArray
) : Collection<UInt> {

    override val size: Int
        get() = storage.size

    override fun contains(element: UInt): Boolean {
        // toInt keeps the bits, so 4294967295u is searched for as -1.
        return storage.contains(element.toInt())
    }

    override fun containsAll(elements: Collection<UInt>): Boolean {
        // Any element that is not a UInt makes the result false; an empty input gives true.
        return (elements as Collection<*>).all { it is UInt && storage.contains(it.toInt()) }
    }

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): Iterator<UInt> {
        return UIntArrayIterator(storage)
    }

    // Compares the backing arrays by reference, while hashCode uses their contents.
    override fun equals(other: Any?): Boolean {
        if (other !is UIntArrayCollection) return false
        return storage == other.storage
    }

    override fun hashCode(): Int {
        return storage.contentHashCode()
    }

    override fun toString(): String {
        return "UIntArray(storage=" + Arrays.toString(storage) + ")"
    }

    class UIntArrayIterator(@JvmField val storage: IntArray) : Iterator<UInt> {
        @JvmField
        var index: Int = 0

        override fun hasNext(): Boolean {
            return index < storage.size
        }

        override fun next(): UInt {
            // Past the end, the current index is passed to IterationErrors.noSuchElement instead
            // of reading outside the array.
            return if (index < storage.size) storage[index++].toUInt() else IterationErrors.noSuchElement(index.toString())
        }
    }
}
