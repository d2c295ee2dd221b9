/*
 * Nullable list of cities, paired with a lastUpdated number.
 */
package ru.ralnotra.android.datasource.api.model.response

class CitiesResponse(
    val items: List<CityDto>?,
    val lastUpdated: Long
)
