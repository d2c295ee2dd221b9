/*
 * Describes the onboarding card for an active subscription as a detail item, and by default
 * supplies four fixed image pages.
 */
package ru.ralnotra.android.feature.subscription.shared

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.active.OnBoardingPage

data class SubscriptionCardOnBoardingItem(
    val onBoardingData: List<OnBoardingPage>
) : IDetail {

    constructor() : this(
        listOf(
            OnBoardingPage(R.drawable.feature_subscription_onboarding_item_mini_1),
            OnBoardingPage(R.drawable.feature_subscription_onboarding_item_mini_2),
            OnBoardingPage(R.drawable.feature_subscription_onboarding_item_mini_3),
            OnBoardingPage(R.drawable.feature_subscription_onboarding_item_mini_4)
        )
    )

    override val id: String = "ActiveSubscriptionOnBoarding"

    /**
     * Computed once at construction from the data class hashCode, which covers onBoardingData but
     * not id, so items with equal page lists get the same value.
     */
    override val contentHash: Int = hashCode()
}
