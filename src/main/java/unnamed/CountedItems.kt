package unnamed

/**
 * Default getCount counts whatever items() returns, via CursorUtils.count.
 */
interface CountedItems<T> {
    fun items(): ObjectIterable<T>

    fun getCount(): Int {
        return CursorUtils.count(items())
    }
}
