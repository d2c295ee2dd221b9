/*
 * Wraps the parsed restaurant list together with a numeric lastUpdated value.
 */
package ru.ralnotra.android.datasource.api.model

data class RestaurantsResponse(
    val items: List<RestaurantDto>,
    val lastUpdated: Long
)
