/*
 * Holds a zero default measurement. Loading the object also builds a CapacityList with argument 0
 * and discards it.
 */
package unnamed

object LayoutConstants {
    @JvmField
    val DefaultMeasurement: Int = 0

    init {
        CapacityList<Any?>(0)
    }
}
