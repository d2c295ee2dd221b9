/*
 * Reuses the base onboarding pages view model, passing it the injected Analytics and a fixed
 * screen-name string.
 */
package ru.ralnotra.android.feature.monopoly.code.onboarding

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesViewModel

class MonopolyCodeOnboardingViewModel @Inject constructor(analytics: Analytics)
    : OnboardingPagesViewModel(analytics, "MonopolyQROnboarding")
