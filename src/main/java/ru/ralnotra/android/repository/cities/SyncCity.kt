/*
 * Wraps a CityDto as a deletable sync model and maps it to the CityEntity stored in the database.
 */
package ru.ralnotra.android.repository.cities

import ru.ralnotra.android.common.model.entity.CityEntity
import ru.ralnotra.android.datasource.api.model.response.CityDto
import ru.ralnotra.android.synchronization.DeletableSyncModel

class SyncCity(private val cityDto: CityDto) : DeletableSyncModel {

    /**
     * A null id becomes an empty string.
     */
    override val id = cityDto.id ?: ""
    override val updateTime = 0L
    override val isDeleted = cityDto.deleted

    /**
     * Delivery fields are null when delivery is absent, and the last two flags always start false.
     */
    fun toEntity() = CityEntity(
        id,
        cityDto.name ?: "",
        cityDto.timezone ?: "",
        cityDto.region,
        cityDto.district,
        cityDto.location,
        cityDto.isFavorite,
        cityDto.delivery?.available,
        cityDto.delivery?.duration,
        cityDto.delivery?.price,
        cityDto.delivery?.minOrder,
        false,
        false
    )
}
