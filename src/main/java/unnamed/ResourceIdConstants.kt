/*
 * Holds one int array, exposed to Java as a static field.
 */
package unnamed

object ResourceIdConstants {
    @JvmField
    val resourceIds = intArrayOf(13, 15, 14)
}
