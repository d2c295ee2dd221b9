/*
 * Yields source's ints from index 0 up to count(), which is re-read on each hasNext.
 */
package unnamed

class IndexedIntIterator(@JvmField val source: BitFlagHolder<Any>) : IntIterator() {

    @JvmField
    var index = 0

    override fun hasNext() = index < source.count()

    override fun nextInt() = source[index++]
}
