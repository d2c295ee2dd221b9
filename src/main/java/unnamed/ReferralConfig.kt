/*
 * Referral program settings: a minimum sum, two image URLs and a rules link.
 */
package unnamed

internal data class ReferralConfig(
    val minSum: Int,
    val onboardingImageUrl: String,
    val profileImageUrl: String,
    val rulesLink: String
)
