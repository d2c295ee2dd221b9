package ru.ralnotra.android.analytics.coupling

import ru.ralnotra.android.analytics.Analytics

/**
 * Logs "view_screen" event when screen is viewed by user
 */
abstract class AnalyticsScreenViewModel(
        analytics: Analytics,
        override val screenName: String
) : BaseAnalyticsScreenViewModel(analytics)
