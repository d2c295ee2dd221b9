/*
 * Read-only contract giving a validity flag plus start, end, length and offset integers.
 */
package unnamed

interface IntIndexed {
    val isValid: Boolean
    val start: Int
    val end: Int
    val length: Int
    val offset: Int
}
