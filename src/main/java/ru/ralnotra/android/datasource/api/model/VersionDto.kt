/*
 * Holds the non-null string read from the JSON key android.
 */
package ru.ralnotra.android.datasource.api.model

data class VersionDto(
    val android: String
)
