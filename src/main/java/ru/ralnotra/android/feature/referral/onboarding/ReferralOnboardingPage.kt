/*
 * Describes one onboarding page only by resource IDs: string resources for the title and subtitle,
 * and a drawable.
 */
package ru.ralnotra.android.feature.referral.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ReferralOnboardingPage(
    @StringRes val textTitle: Int,
    @StringRes val textSubtitle: Int,
    @DrawableRes val image: Int
)
