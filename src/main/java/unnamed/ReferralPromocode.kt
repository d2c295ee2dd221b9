/*
 * Immutable referral promo code with display text, app link and Long end date.
 */
package unnamed

data class ReferralPromocode(
    val code: String,
    val text: String,
    val appLink: String,
    val endDate: Long
)
