/*
 * Holds the title, description and image resource IDs for one onboarding page.
 */
package ru.ralnotra.android.feature.onboarding.pages

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int
)
