/*
 * Request attributes: segments, city, OS, and an optional store id.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

data class PageAttributes(
    val segment: String?,
    val segments: List<String>,
    val city: String,
    val os: String,
    val storeId: String? = null
)
