/*
 * Navigation the loyalty onboarding screen needs: start, FAQ, agreement link, and inherited back
 * navigation.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

import ru.ralnotra.android.common.coupling.BackNavigator

interface LoyaltyOnboardingNavigator : BackNavigator {
    fun goToStartFromLoyaltyOnboarding()
    fun goToFaqFromLoyaltyOnboarding()
    fun openLoyaltyAgreementUrl()
}
