/*
 * Holds page attributes for the request context: segment and segments may be null, while city and
 * os are required.
 */
package ru.ralnotra.android.datasource.api.stellar.model.request

data class PageAttributes(
    val segment: String?,
    val segments: List<String>?,
    val city: String,
    val os: String
)
