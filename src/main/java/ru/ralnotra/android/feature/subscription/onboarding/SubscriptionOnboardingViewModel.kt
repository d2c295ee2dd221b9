/*
 * Adds nothing to the base onboarding pages view model beyond passing the injected analytics and
 * the fixed name "SubscriptionOnboarding".
 */
package ru.ralnotra.android.feature.subscription.onboarding

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesViewModel

class SubscriptionOnboardingViewModel @Inject constructor(
    analytics: Analytics
) : OnboardingPagesViewModel(analytics, "SubscriptionOnboarding")
