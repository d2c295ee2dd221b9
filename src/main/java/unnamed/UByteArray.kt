/*
 * Wraps a ByteArray as a read-only Collection of UByte and converts bytes to UByte on lookup and
 * iteration.
 */
package unnamed

@JvmInline
value class UByteArray
@PublishedApi
internal constructor(private val storage: ByteArray) : Collection<UByte> {

    override val size: Int
        get() = storage.size

    // Callers through the erased Collection interface may pass other types
    @Suppress("USELESS_CAST")
    override fun contains(element: UByte): Boolean {
        if ((element as Any?) !is UByte) return false
        return storage.indexOf(element.toByte()) >= 0
    }

    override fun containsAll(elements: Collection<UByte>): Boolean {
        // Returns true for an empty collection; each element is a linear search of storage, so
        // cost grows with both sizes.
        return (elements as Collection<*>).all { it is UByte && storage.indexOf(it.toByte()) >= 0 }
    }

    override operator fun iterator(): Iterator<UByte> = UByteArrayIterator(storage)

    override fun isEmpty(): Boolean = storage.isEmpty()

    class UByteArrayIterator(private val storage: ByteArray) : Iterator<UByte> {
        private var index = 0

        override fun hasNext() = index < storage.size

        override fun next(): UByte {
            // The local copy keeps the position being returned while the field advances; past the
            // end, that position becomes the exception message.
            val index = index
            if (index < storage.size) {
                this.index++
                return storage[index].toUByte()
            }
            throw NoSuchElementException(index.toString())
        }
    }
}
