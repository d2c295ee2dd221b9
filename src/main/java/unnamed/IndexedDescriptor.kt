/*
 * Walks a list descriptor's elements by position: each element's name is its index as text, and
 * tagDescriptor parses that text back to choose the element.
 */
package unnamed

internal class IndexedDescriptor(format: JsonFormat, private val listDescriptor: ListDescriptor) :
    BaseDescriptor(format, listDescriptor, null) {

    private val size: Int = listDescriptor.elements.size
    /**
     * Starts before the first element, so with 3 elements the calls return 0, 1, 2 and then -1 on
     * every later call.
     */
    private var position = -1

    override fun getElementName(range: Range, index: Int): String = index.toString()

    override fun tagDescriptor(tag: String): SerializableSealedBase =
        listDescriptor.elements[tag.toInt()]

    override fun decodeElementIndex(range: Range): Int {
        // The only option here is to keep on iterating
        return if (position < size - 1) {
            position++
            position
        } else {
            // The end is reached
            -1
        }
    }

    override val rootDescriptor: SerializableSealedBase
        get() = listDescriptor
}
