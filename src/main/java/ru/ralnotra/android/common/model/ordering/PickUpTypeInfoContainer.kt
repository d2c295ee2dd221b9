/*
 * Groups a restaurant with the pick-up types it offers.
 */
package ru.ralnotra.android.common.model.ordering

data class PickUpTypeInfoContainer(
    val restaurant: CurrentRestaurant,
    val pickUpTypes: List<PickUpTypeInfo>
)
