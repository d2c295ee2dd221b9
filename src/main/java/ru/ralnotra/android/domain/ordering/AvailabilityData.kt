package ru.ralnotra.android.domain.ordering

/**
 * Catalog's availability data
 *
 * @property orderingAvailable is ordering available
 * @property orderingDeliveryAvailable is delivery ordering available
 */
data class AvailabilityData(
    val orderingAvailable: Boolean,
    val orderingDeliveryAvailable: Boolean
)
