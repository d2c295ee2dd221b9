/*
 * Carries a single required RecsProductData value named recommendations.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

data class Options(
    val recommendations: RecsProductData
)
