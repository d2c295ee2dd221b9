package ru.ralnotra.android.repository.restaurants

import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.datasource.api.model.HallDto
import ru.ralnotra.android.datasource.api.model.MetroDto

/**
 * The child rows the restaurant sync writes for a restaurant; the ids are left for the database
 * to assign. A missing name is stored empty, a missing colour or distance as 0.
 */
fun MetroDto.toEntity(restaurantId: String) = MetroEntity(
    restaurantId = restaurantId,
    name = name ?: "",
    color = color ?: 0,
    distance = distance ?: 0
)

fun HallDto.toEntity(restaurantId: String) = HallEntity(
    restaurantId = restaurantId,
    name = name ?: "",
    type = type
)
