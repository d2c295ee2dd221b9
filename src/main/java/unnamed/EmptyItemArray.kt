/*
 * Holds one shared zero-length array of ReadOnlyStateHolder.
 */
package unnamed

object EmptyItemArray {
    val EMPTY_ITEMS: Array<ReadOnlyStateHolder> = arrayOf()
}
