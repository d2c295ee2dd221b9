/*
 * Common base for the rate screens. Subclasses decide what the two buttons do and pass their
 * analytics screen name up.
 */
package ru.ralnotra.android.feature.more.rate

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

abstract class RateViewModel(
    analytics: Analytics,
    screenName: String
) : AnalyticsScreenViewModel(analytics, screenName) {

    abstract fun onTopButtonClick()

    abstract fun onBottomButtonClick()

    /**
     * Because this is final, subclasses keep the base resume reporting unchanged.
     */
    final override fun onScreenResumed() {
        super.onScreenResumed()
    }
}
