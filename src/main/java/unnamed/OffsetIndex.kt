/*
 * Read-only pair of an integer index and an integer offset.
 */
package unnamed

interface OffsetIndex {
    val index: Int
    val offset: Int
}
