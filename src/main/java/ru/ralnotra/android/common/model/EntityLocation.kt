/*
 * Pairs an entity id with a latitude and longitude.
 */
package ru.ralnotra.android.common.model

data class EntityLocation(
    val id: String,
    val lat: Double,
    val lon: Double
)
