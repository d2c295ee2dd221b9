package ru.ralnotra.android.datasource.api.model

/**
 * A metro station near a restaurant as the restaurants response sends it.
 */
data class MetroDto(
    val name: String?,
    val color: Int?,
    val distance: Int?
)
