/*
 * Walks the descriptor's elements from index zero upward, counting remaining items down to zero.
 */
package unnamed

internal class ArrayReverseIterator(private val array: NamedSerialDescriptor) : Iterator<Any?> {
    private var remaining = array.elementCount

    override fun hasNext() = remaining > 0

    override fun next(): Any? {
        return array.elements[array.elementCount - (remaining--)]
    }
}
