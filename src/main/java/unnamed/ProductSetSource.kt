/*
 * Suspending size source. Its companion shares a FixedSizeSource of Size2.DEFAULT.
 */
package unnamed

interface ProductSetSource {
    suspend fun size(): Size2

    companion object {
        @JvmField
        val flow = FixedSizeSource(Size2.DEFAULT)
    }
}
