/*
 * Describes one city with its timezone, optional location and delivery terms. @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package ru.ralnotra.android.common.model.entity

import androidx.annotation.Keep
import ru.ralnotra.android.common.model.Location

@Keep
data class CityEntity(
    val id: String,
    val name: String,
    val timezone: String,
    val region: String?,
    val district: String?,
    val location: Location?,
    val isFavorite: Boolean = false,
    val deliveryAvailable: Boolean?,
    val deliveryDuration: Int?,
    val deliveryPrice: Int?,
    val deliveryMinOrder: Int?,
    val ordering: Boolean,
    val orderingDelivery: Boolean
)
