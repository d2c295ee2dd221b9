/*
 * Immutable metro station record for a restaurant, with color and distance held as integers.
 */
package ru.ralnotra.android.common.model.entity

import androidx.annotation.Keep

@Keep
data class MetroEntity(
    val id: Long = 0,
    val restaurantId: String,
    val name: String,
    val color: Int,
    val distance: Int
)
