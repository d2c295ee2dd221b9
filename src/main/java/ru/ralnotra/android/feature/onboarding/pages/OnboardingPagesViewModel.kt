/*
 * Base screen view model that logs onboarding analytics events tagged with its screen name: a
 * close-button event when the pages finish and a next-page event on each action click.
 */
package ru.ralnotra.android.feature.onboarding.pages

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

abstract class OnboardingPagesViewModel(
    analytics: Analytics,
    screenName: String,
) : AnalyticsScreenViewModel(analytics, screenName) {

    open fun sendPagesFinishedAnalyticsEvents() {
        analytics.logEvent("close_button", mutableMapOf("view_clicked" to true, "screen_name" to screenName))
    }

    fun logOnActionClick() {
        analytics.logEvent("next_page", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
    }

    /**
     * The default gives false for every page, and subclasses may override it.
     */
    open fun onActionClick(page: OnboardingPage): Boolean {
        return false
    }
}
