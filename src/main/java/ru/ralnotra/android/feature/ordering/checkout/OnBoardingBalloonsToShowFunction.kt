/*
 * Chooses which checkout onboarding balloons to show, based on whether a restaurant is selected.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.feature.ordering.OnBoardingData
import ru.ralnotra.android.feature.ordering.OnBoardingData.OnBoarding
import ru.ralnotra.android.feature.ordering.R

private object OnBoardingBalloonsToShowFunction : (Boolean) -> List<OnBoardingData> {

    /**
     * When true, it returns two balloons in a fixed order: pick-up first, then parking, each with
     * its own title and message strings. When false, it returns an empty list.
     */
    override fun invoke(restaurantSelected: Boolean): List<OnBoardingData> = when {

        restaurantSelected -> listOf(

                OnBoardingData(
                        OnBoarding.Checkout.PickUp,
                        R.string.feature_ordering_checkout_onboarding_1_title,
                        R.string.feature_ordering_checkout_onboarding_1_message
                ),

                OnBoardingData(
                        OnBoarding.Checkout.Parking,
                        R.string.feature_ordering_checkout_onboarding_2_title,
                        R.string.feature_ordering_checkout_onboarding_2_message
                )

        )

        else -> emptyList()
    }
}

/**
 * Exposes the selection as a Boolean extension, so the flag maps directly to its list of balloons.
 */
internal fun Boolean.toCheckoutOnBoardingBalloons(): List<OnBoardingData> = OnBoardingBalloonsToShowFunction(this)
