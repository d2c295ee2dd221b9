/*
 * City record with delivery settings, location, region and timezone, plus deleted and favorite
 * flags; most fields are nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Location

class CityDto(
    val deleted: Boolean,
    val delivery: DeliveryDto?,
    val district: String?,
    val id: String?,
    val isFavorite: Boolean,
    val location: Location?,
    val name: String?,
    val region: String?,
    val timezone: String?
)
