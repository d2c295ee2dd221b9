/*
 * Offer onboarding view model that adds nothing to the shared pages view model except the
 * analytics screen name "OfferOnboarding".
 */
package ru.ralnotra.android.feature.offers.offer.onboarding

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesViewModel

class OfferOnboardingViewModel @Inject constructor(
    analytics: Analytics
) : OnboardingPagesViewModel(
    analytics = analytics,
    screenName = "OfferOnboarding"
)
