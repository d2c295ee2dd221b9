/*
 * Holds the award id for the success dialog, logs analytics for both button choices, and decides
 * whether the "later" choice leads to the rating prompt. start must run before logAnalyticsEvent,
 * because awardId is lateinit and reading it earlier throws.
 */
package ru.ralnotra.android.feature.loyalty.spend.success

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.misc.NeedToShowRateUseCase
import ru.ralnotra.android.domain.misc.SetRateShownUseCase

class LoyaltySpendSuccessViewModel @Inject constructor(
    private val analytics: Analytics,
    private val needToShowRateUseCase: NeedToShowRateUseCase,
    private val setRateShownUseCase: SetRateShownUseCase
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "mop_bonuses_used_success") {

    lateinit var awardId: String

    internal fun start(awardId: String) {
        this.awardId = awardId
    }

    internal fun onLaterClick(rateNavCallback: () -> Unit) {
        logAnalyticsEvent("LoyaltyProduct_use_later")
        // Example: if the use case returns false, only the event is logged and the navigation
        // callback is skipped.
        if (needToShowRateUseCase()) {
            // Marks the prompt as shown before navigating, so a later check can report it is no
            // longer needed.
            setRateShownUseCase()
            rateNavCallback()
        }
    }

    /**
     * Each event carries the delegated screenName and the current award id as element_id.
     */
    fun logAnalyticsEvent(eventName: String) {
        analytics.logEvent(
            eventName, mutableMapOf(
                "screen_name" to screenName,
                "element_id" to awardId
            )
        )
    }
}
