/*
 * Resource IDs for one onboarding page's title, description and image, with an action text that
 * defaults to 0.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LoyaltyOnboardingPage(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @DrawableRes val imageRes: Int,
        @StringRes val actionRes: Int = 0
)
