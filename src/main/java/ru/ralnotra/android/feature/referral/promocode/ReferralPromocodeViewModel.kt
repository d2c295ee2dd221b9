/*
 * Reports copy and share clicks on the promocode screen to Analytics, each as its own event name
 * with a screen_name parameter fixed to one constant, so both events can be grouped under the same
 * screen.
 */
package ru.ralnotra.android.feature.referral.promocode

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics

class ReferralPromocodeViewModel @Inject constructor(
    private val analytics: Analytics
) : ViewModel() {

    fun copyClicked() {
        analytics.logEvent(
            EVENT_COPY_CLICK,
            buildMap { put("screen_name", SCREEN_NAME) }
        )
    }

    fun shareClicked() {
        analytics.logEvent(
            EVENT_SHARE_CLICK,
            buildMap { put("screen_name", SCREEN_NAME) }
        )
    }

    companion object {
        private const val EVENT_COPY_CLICK = "referral_copy_click"
        private const val EVENT_SHARE_CLICK = "referral_share_click"
        private const val SCREEN_NAME = "SuccessGeneratedPromocode"
    }
}
