/*
 * Forwards events from the reorder catalog screen to Analytics, tagging each one with a fixed
 * screen name and a view_clicked flag of true.
 */
package ru.ralnotra.android.feature.ordering.reorder

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics

class ReorderingCatalogViewModel @Inject constructor(
        private val analytics: Analytics
) : ViewModel() {
    fun logEvent(eventName: String) {
        analytics.logEvent(
                eventName,
                mutableMapOf("screen_name" to "ReorderingCatalogFragment", "view_clicked" to true)
        )
    }
}
