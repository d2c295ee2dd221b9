package ru.ralnotra.android.datasource.api.model

/**
 * One hall of a restaurant as the restaurants response sends it, with its working intervals.
 */
data class HallDto(
    val name: String?,
    val type: String?,
    val worktime: List<WorkTimeDto>?
)
