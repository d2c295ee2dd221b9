/*
 * Maps an integer index to an availability flag, a label and a string.
 */
package unnamed

interface AvailabilityLabels {
    fun isAvailable(i: Int): Boolean
    fun getLabel(i: Int): String
    fun getString(i: Int): String
}
