/*
 * Declares two Long transforms: one also takes an Int scale, the other only the value.
 */
package unnamed

interface TimeScale {
    fun scaleBy(scale: Int, value: Long): Long

    fun normalize(value: Long): Long
}
