/*
 * Holds an optional name and optional open and close time strings.
 */
package ru.ralnotra.android.datasource.api.model

data class WorkTimeDto(
    val name: String?,
    val open: String?,
    val close: String?
)
