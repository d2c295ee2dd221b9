/*
 * Holds analytics fields reported alongside a list of ordering catalog nodes.
 */
package ru.ralnotra.android.common.model.ordering

data class OrderingNodesAnalyticsData(
    val title: String?,
    val decisionId: String?,
    val productIds: List<String>,
    val isPersonalized: Boolean,
    val categoryCatalogId: String?
)
