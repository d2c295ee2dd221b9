package unnamed

/**
 * A data set with a key, an element count and its elements.
 */
interface CountedDataSet<T> {
    /**
     * The key of the data set.
     */
    val key: Long

    /**
     * The number of elements in the data set.
     */
    val count: Int

    /**
     * The list contained by the data set.
     */
    fun getData(): List<T>
}
