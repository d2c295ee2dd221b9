/*
 * Referral program settings: minimum sum, image and rules link.
 */
package ru.ralnotra.android.domain.referral.config

data class ReferralConfig(
    val minSum: Int,
    val imageUrl: String,
    val rulesLink: String
)
