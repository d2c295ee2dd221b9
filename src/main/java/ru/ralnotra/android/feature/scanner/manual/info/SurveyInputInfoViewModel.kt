package ru.ralnotra.android.feature.scanner.manual.info

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

class SurveyInputInfoViewModel @Inject constructor(
    analytics: Analytics,
) : AnalyticsScreenViewModel(analytics, CLASS_NAME) {

    /**
     * Logs the "close_button" event.
     *  "view_clicked" is always true and only serves to tell events apart,
     *  "screen_name" is the name of the fragment.
     */
    internal fun logEvent() {
        analytics.logEvent(
            "close_button",
            mutableMapOf(
                "view_clicked" to true,
                "screen_name" to "SurveyInputInfoFragment",
            )
        )
    }

    private companion object {
        /**
         * Screen name passed to AnalyticsScreenViewModel; it differs from the "screen_name" value
         * logged on close.
         */
        private const val CLASS_NAME = "SayManualHelp"
    }
}
