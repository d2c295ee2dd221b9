/*
 * Logs a banner impression event carrying the element id and the cart's screen name, with the
 * analytics call run on the Default dispatcher.
 */
package ru.ralnotra.android.feature.ordering.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CartViewModel.logCompletelyVisibleElement(id: String) {
    val parameters = mutableMapOf(
        "element_id" to id,
        "screen_name" to screenName
    )
    withContext(Dispatchers.Default) {
        analytics.logEvent(
            "mop_banner_impression",
            parameters
        )
    }
}
