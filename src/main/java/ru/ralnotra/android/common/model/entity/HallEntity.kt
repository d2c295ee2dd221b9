/*
 * Immutable hall record tied to a restaurant through restaurantId; its type may be null.
 */
package ru.ralnotra.android.common.model.entity

import androidx.annotation.Keep

@Keep
data class HallEntity(
    val id: Long = 0,
    val restaurantId: String,
    val name: String,
    val type: String?
)
