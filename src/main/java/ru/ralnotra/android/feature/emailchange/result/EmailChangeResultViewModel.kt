/*
 * Screen view model that reports analytics under the screen name "ProfileEmailSend" and logs
 * goto_feedback, tagged with that name, when help is opened.
 */
package ru.ralnotra.android.feature.emailchange.result

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

class EmailChangeResultViewModel @Inject constructor(
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "ProfileEmailSend") {

    fun logNavigateToFeedback() {
        analytics.logEvent("goto_feedback", mutableMapOf("screen_name" to screenName))
    }
}
