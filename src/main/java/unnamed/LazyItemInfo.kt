/*
 * Describes one laid-out item by its index, offset and size.
 */
package unnamed

interface LazyItemInfo {

    val index: Int
    val offset: Int
    val size: Int
}
