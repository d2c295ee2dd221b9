/*
 * Carries one optional street identifier as parsed from JSON.
 */
package ru.ralnotra.android.datasource.api.model

data class StreetDto(
    val id: String?
)
