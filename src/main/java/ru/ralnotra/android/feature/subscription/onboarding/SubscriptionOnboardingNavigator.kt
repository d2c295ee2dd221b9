/*
 * Navigation contract for this onboarding, with only a back action.
 */
package ru.ralnotra.android.feature.subscription.onboarding

interface SubscriptionOnboardingNavigator {

    fun goBack()
}
