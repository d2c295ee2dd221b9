/*
 * Adds an Analytics extension that sends one onboard_screen_view event with the screen, onboarding
 * name and previous screen as parameters.
 */
package ru.ralnotra.android.feature.onboarding.analytics

import ru.ralnotra.android.analytics.Analytics

internal fun Analytics.logOnboardingScreenView(fromScreen: String, onboardingName: String, screenName: String) {
    logEvent(
        "onboard_screen_view",
        mapOf(
            "screen_name" to screenName,
            "onboarding_name" to onboardingName,
            "previous_screen_name" to fromScreen
        )
    )
}
