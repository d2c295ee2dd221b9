/*
 * Bundles the Android resource IDs that describe one charity onboarding page.
 */
package ru.ralnotra.android.feature.charity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Hint and link are optional and default to null.
 */
data class CharityOnboardingPage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
    @StringRes val actionResId: Int,
    @StringRes val hintRes: Int? = null,
    @StringRes val linkRes: Int? = null,
)
