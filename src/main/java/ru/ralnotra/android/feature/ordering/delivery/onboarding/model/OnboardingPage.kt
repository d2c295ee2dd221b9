/*
 * Describes one onboarding page by string resources for its title and text and a drawable.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnboardingPage(
    @StringRes val title: Int,
    @StringRes val text: Int,
    @DrawableRes val picture: Int
)
