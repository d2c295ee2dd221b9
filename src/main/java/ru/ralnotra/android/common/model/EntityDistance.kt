/*
 * Pairs an entity id with a distance that may be null.
 */
package ru.ralnotra.android.common.model

data class EntityDistance(
    val id: String,
    val distance: Float?
)
