package ru.ralnotra.android.analytics.coupling

import ru.ralnotra.android.analytics.Analytics

/**
 * Logs "view_screen" event when screen is viewed by user
 */
class AnalyticsScreenModel(
        private val analytics: Analytics,
        override val screenName:String
) : ScreenModel {

    /**
     * Fires on every resume, so returning to the screen logs view_screen again.
     */
    override fun onScreenResumed() {
        analytics.logEvent("view_screen", mutableMapOf("screen_name" to screenName))
    }
}
