/*
 * Holds a referral promo code with its text, app link and end date.
 */
package ru.ralnotra.android.datasource.api.model.response

data class ReferralPromocodeResponse(
    val code: String,
    val text: String,
    val appLink: String,
    val endDate: Long
)
