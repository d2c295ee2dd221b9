/*
 * Immutable FAQ entry linked to its category through categoryId, with id defaulting to 0 when not
 * given.
 */
package ru.ralnotra.android.common.model.entity

import androidx.annotation.Keep

@Keep
data class FaqContentEntity(
    val id: Long = 0,
    val categoryId: String,
    val title: String,
    val description: String,
    val order: Int
)
