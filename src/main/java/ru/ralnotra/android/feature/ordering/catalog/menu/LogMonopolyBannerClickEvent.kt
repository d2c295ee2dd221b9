/*
 * Logs the given parameters unchanged as a mop_banner_click event.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

internal suspend fun OrderingMenuViewModel.logMonopolyBannerClickEvent(params: Map<String, Any>) {
    analytics.logEvent("mop_banner_click", params)
}
