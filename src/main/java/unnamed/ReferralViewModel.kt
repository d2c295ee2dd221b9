/*
 * Holds referral promo state and turns share sheet events into analytics calls or state updates.
 * Copy and share clicks only send tracking events, and UpdateState rebuilds the state with a
 * formatted end date.
 */
package unnamed

import android.text.format.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.update

internal class ReferralViewModel(
    private val analyticsManager: AnalyticsTracker
) : BaseViewModel3<ReferralPromoCodeState, ShareSheetEvent, Any>(ReferralPromoCodeState()) {

    fun handleAction(action: ShareSheetEvent) {
        when (action) {
            is ShareSheetEvent.CopyClicked -> {
                // Both click branches send a freshly built, empty parameter map with their event
                // name.
                analyticsManager.trackEvent(
                    "referral_copy_click",
                    EventParamsMap().build()
                )
            }

            is ShareSheetEvent.ShareClicked -> {
                analyticsManager.trackEvent(
                    "referral_share_click",
                    EventParamsMap().build()
                )
            }

            is ShareSheetEvent.UpdateState -> {
                // endTime is in seconds and Date wants milliseconds, so 86400 becomes 86400000,
                // formatted as day.month.year in the device time zone.
                val formattedDate =
                    DateFormat.format("dd.MM.yyyy", Date(action.endTime * 1000)).toString()
                // Replaces the whole state with a new instance, so fields not set here return to
                // their ReferralPromoCodeState defaults.
                state.update {
                    ReferralPromoCodeState(
                        promoCode = action.promoCode,
                        reward = action.reward,
                        appLink = action.appLink,
                        endDate = formattedDate
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
