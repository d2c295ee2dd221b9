/*
 * Holds one nullable type string, read from the JSON key type.
 */
package ru.ralnotra.android.datasource.api.model.response

data class TypeResponse(
    val type: String?
)
