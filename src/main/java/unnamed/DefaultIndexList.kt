/*
 * Holds one shared, read-only default list of indices as a static field.
 */
package unnamed

object DefaultIndexList {
    @JvmField
    val DEFAULT_INDICES: List<Int> = listOf(1, 2)
}
