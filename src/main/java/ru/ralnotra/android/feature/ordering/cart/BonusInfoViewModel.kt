/*
 * Logs analytics for the bonus info screen, delegating screen naming to AnalyticsScreenModel under
 * "BonusInfo".
 */
package ru.ralnotra.android.feature.ordering.cart

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.util.LifecycleViewModel

class BonusInfoViewModel @Inject constructor(
    private val analytics: Analytics
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "BonusInfo") {

    /**
     * Sends the screen name from the delegated ScreenModel with view_clicked set to true.
     */
    fun closeClick() {
        analytics.logEvent("bonus_info_close", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
    }
}
