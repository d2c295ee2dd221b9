/*
 * Holds a prize's id, title and optional image as a plain value type.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.Image

data class Prize(
    val id: String,
    val image: Image?,
    val title: String
)
