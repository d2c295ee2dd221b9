/*
 * Immutable FAQ category record whose integer order value places it among other categories.
 */
package ru.ralnotra.android.common.model.entity

import androidx.annotation.Keep

@Keep
data class FaqCategoryEntity(
    val id: String,
    val title: String,
    val order: Int
)
