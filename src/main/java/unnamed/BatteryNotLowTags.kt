/*
 * Holds one log tag, built by Logger6.createTag, for battery-not-low tracking.
 */
package unnamed

object BatteryNotLowTags {

    @JvmField
    val TAG: String = Logger6.createTag("BatteryNotLowTracker")
}
