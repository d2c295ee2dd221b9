/*
 * Declares one read-only flag that implementers expose to report availability.
 */
package unnamed

interface AvailabilityCheck {

    val isAvailable: Boolean

}
