/*
 * Immutable state for the referral promo code screen; every field defaults to empty.
 */
package unnamed

import ru.ralnotra.android.common.viewmodel.compose.BaseState

data class ReferralPromoCodeScreenState(
    val promoCode: String = "",
    val reward: String = "",
    val appLink: String = "",
    val endDate: String = ""
) : BaseState
