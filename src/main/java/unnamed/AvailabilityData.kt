/*
 * Immutable holder of two Boolean flags, with data class equality and copy.
 */
package unnamed

internal data class AvailabilityData(
    val orderingAvailable: Boolean,
    val orderingDeliveryAvailable: Boolean,
)
