/*
 * Pairs a short restaurant record with whether ordering is open there, the pick-up types it offers
 * and an optional ordering schedule. Equality, hashing and a debug string cover all four.
 */
package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.ordering.PickUpType

class AvailableRestaurant(
    val restaurant: RestaurantShort,
    val isOrderingAvailable: Boolean,
    availablePickUpTypes: ArrayList<PickUpType>,
    val orderingWorkScheduleInfo: WorkScheduleInfo?
) {
    /**
     * The constructor takes an ArrayList but exposes it only as a read-only List; the same
     * instance is kept, so later changes made through the caller's ArrayList still show here.
     */
    val availablePickUpTypes: List<PickUpType> = availablePickUpTypes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableRestaurant) return false
        if (restaurant != other.restaurant) return false
        if (isOrderingAvailable != other.isOrderingAvailable) return false
        if (availablePickUpTypes != other.availablePickUpTypes) return false
        if (orderingWorkScheduleInfo != other.orderingWorkScheduleInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = restaurant.hashCode()
        result = 31 * result + isOrderingAvailable.hashCode()
        result = 31 * result + availablePickUpTypes.hashCode()
        // A null schedule adds 0, so it hashes the same way as any missing value.
        result = 31 * result + (orderingWorkScheduleInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvailableRestaurant(restaurant=$restaurant, " +
            "isOrderingAvailable=$isOrderingAvailable, " +
            "availablePickUpTypes=$availablePickUpTypes, " +
            "orderingWorkScheduleInfo=$orderingWorkScheduleInfo)"
    }
}
