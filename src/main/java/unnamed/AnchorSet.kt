/*
 * Declares lookups between float offsets and anchor values of type T, bounded by min and max
 * offsets.
 */
package unnamed

internal interface AnchorSet<T> {
    val minOffset: Float

    val maxOffset: Float

    fun findAnchor(offset: Float, searchUpwards: Boolean): T

    fun offsetOf(value: T): Float

    fun hasAnchor(value: T): Boolean

    fun anchorAt(offset: Float): T?
}
