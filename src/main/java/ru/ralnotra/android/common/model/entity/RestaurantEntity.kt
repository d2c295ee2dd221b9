package ru.ralnotra.android.common.model.entity

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.restaurants.WorkingHours

/**
 * A restaurant row (table `restaurants`), in the order `RestaurantsDao_Impl` builds it.
 */
data class RestaurantEntity(
    val id: String,
    val name: String,
    val storeId: String,
    val address: String,
    val location: Location?,
    val cityId: String?,
    val phone: String?,
    val versionPos: Int?,
    val breakfast: WorkingHours?,
    val midnight: WorkingHours?,
    val curbsideNumbers: IntRange?,
    val tableNumbers: IntRange?,
    val services: Int,
    val orderingServices: Int,
    val distance: Float?,
    val ordering: Boolean,
    val orderingDelivery: Boolean
)
