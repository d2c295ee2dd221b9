/*
 * Survey view model that only passes the injected Analytics and the string "Say" to its base
 * class.
 */
package ru.ralnotra.android.feature.survey

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

internal class SurveyViewModel @Inject constructor(
    analytics: Analytics,
) : AnalyticsScreenViewModel(analytics, "Say")
