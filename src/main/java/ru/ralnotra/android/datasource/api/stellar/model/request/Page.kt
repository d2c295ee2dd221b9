/*
 * Describes a page for the request context, and data is optional and defaults to null.
 */
package ru.ralnotra.android.datasource.api.stellar.model.request

data class Page(
    val type: String,
    val location: String,
    val data: List<String>? = null
)
