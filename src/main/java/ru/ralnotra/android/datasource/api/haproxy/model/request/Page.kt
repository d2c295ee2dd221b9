/*
 * Describes the requested page by type and location, with optional string data or products.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

data class Page(
    val type: String,
    val location: String,
    val data: List<String>? = null,
    val dataProducts: DataProducts? = null
)
