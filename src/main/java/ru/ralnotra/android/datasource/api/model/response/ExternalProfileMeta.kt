/*
 * Two non-null strings, token and id, read from same-named JSON keys.
 */
package ru.ralnotra.android.datasource.api.model.response

data class ExternalProfileMeta(
    val token: String,
    val id: String
)
