/*
 * Passes the injected analytics and the fixed screen name "CharityOnboarding" to its base view
 * model, adding no logic of its own.
 */
package ru.ralnotra.android.feature.charity

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

class CharityOnboardingViewModel @Inject constructor(
    analytics: Analytics,
) : AnalyticsScreenViewModel(analytics, "CharityOnboarding")
