package unnamed

/**
 * Represents a supplier of results.
 */
fun interface Supplier4 {
	/**
	 * Gets a result.
	 *
	 * @return a result
	 */
    fun get(): Any?
}
