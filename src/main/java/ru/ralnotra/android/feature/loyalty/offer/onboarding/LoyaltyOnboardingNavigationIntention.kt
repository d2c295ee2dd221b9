/*
 * Names the three destinations the loyalty onboarding flow can navigate toward.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

enum class LoyaltyOnboardingNavigationIntention {
    TO_START,
    OPEN_AGREEMENT,
    TO_FAQ
}
