/*
 * Sealed result for an offer's availability: available, unavailable, or partially unavailable with
 * the affected product ids and two flags.
 */
package ru.ralnotra.android.domain.ordering

sealed class QrOfferAvailability {

    object Available : QrOfferAvailability()
    object Unavailable : QrOfferAvailability()
    class PartiallyUnavailable(
        val unavailableProductsIds: List<Long>,
        val allOptionsUnavailable: Boolean,
        val hasSetUnavailable: Boolean
    ) : QrOfferAvailability()
}
