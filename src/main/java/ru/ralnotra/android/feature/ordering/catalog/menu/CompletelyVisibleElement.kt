/*
 * Builds visibility analytics parameters for a menu element, tagged general_menu and completed by
 * addDefaultParams, then passes them to trackCompletelyVisibleElement on the Default dispatcher.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderingMenuViewModel.completelyVisibleElement(
        id: String
) {
    val params = mutableMapOf<String, Any>().apply {
        this["element_id"] = id
        this["element_type"] = "general_menu"
        addDefaultParams(this)
    }
    // Analytics reporting runs off the main thread
    withContext(Dispatchers.Default) {
        trackCompletelyVisibleElement(params)
    }
}
