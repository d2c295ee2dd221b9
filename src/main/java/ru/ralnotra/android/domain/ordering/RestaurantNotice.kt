/*
 * Sealed set of ordering notices: object cases with no data, an opening time kept as a String, and
 * pick-up unavailability variants that carry Int service values.
 */
package ru.ralnotra.android.domain.ordering

sealed class RestaurantNotice {
    object NoOrdering : RestaurantNotice()
    object TooFar : RestaurantNotice()
    object OrderingBlacklisted : RestaurantNotice()
    data class OpensAt(val time: String) : RestaurantNotice()

    data class PickUpUnavailable1(
        val unavailableService: Int
    ) : RestaurantNotice()

    data class PickUpUnavailable2(
        val unavailableService1: Int,
        val unavailableService2: Int
    ) : RestaurantNotice()

    /**
     * Keeps services in a Set, so duplicates collapse, unlike the fixed one- and two-field
     * variants.
     */
    data class PickUpUnavailableMany(
        val unavailableServices: Set<Int>
    ) : RestaurantNotice()
}
