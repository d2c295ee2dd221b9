/*
 * View model with no logic of its own; it passes the injected Analytics and the screen name
 * "McDAbout" to AnalyticsScreenViewModel.
 */
package ru.ralnotra.android.feature.aboutmc

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

class AboutMcViewModel @Inject constructor(
    analytics: Analytics
) : AnalyticsScreenViewModel(
    analytics,
    "McDAbout"
) {

}
