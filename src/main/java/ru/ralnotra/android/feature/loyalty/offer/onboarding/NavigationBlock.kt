package ru.ralnotra.android.feature.loyalty.offer.onboarding

/**
 * What the application implements to carry the loyalty onboarding's outward navigation (the terms,
 * the FAQ) into the app. Written from its caller, LoyaltyOnboardingActivity.
 */
interface NavigationBlock {
    fun navigateTo(intention: LoyaltyOnboardingNavigationIntention)
}
