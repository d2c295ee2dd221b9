/*
 * Holds a referral promocode with its text, app link and end timestamp.
 */
package ru.ralnotra.android.domain.referral.promocode

data class ReferralPromocode(
    val code: String,
    val text: String,
    val appLink: String,
    val endDate: Long
)
