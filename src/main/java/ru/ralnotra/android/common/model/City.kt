/*
 * City record with coordinates, a favorite flag, two ordering flags and an optional timezone.
 */
package ru.ralnotra.android.common.model

data class City(
    val id: String,
    val name: String,
    val isFavorite: Boolean,
    val lat: Double,
    val lon: Double,
    val ordering: Boolean,
    val orderingDelivery: Boolean,
    val timezone: String?
)
